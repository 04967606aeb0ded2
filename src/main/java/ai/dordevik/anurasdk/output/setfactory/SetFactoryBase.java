/*
 * Packs three elements into an array and passes it to ImmutableSetBuilder.fromArray. Because of
 * the unchecked cast, the array's runtime type stays Object[].
 */
package ai.dordevik.anurasdk.output.setfactory;

import ai.dordevik.anurasdk.output.sets2.ImmutableSetBuilder;

import java.util.Set;

public abstract class SetFactoryBase {

    public static <E > Set<E> setOf(E e1, E e2, E e3) {
        return ImmutableSetBuilder.fromArray((E[]) new Object[]{e1, e2, e3});
    }
}
