/*
 * Returns a one-element unmodifiable list; a null element throws NullPointerException.
 */
package ai.dordevik.anurasdk.output.support;

import java.util.List;

/**
 * Minimal singleton list collection.
 */
public abstract class SingletonLists {

    public static <E> List<E> singletonList(final E e) {
        return ImmutableLists.unmodifiableList(e);
    }
}
