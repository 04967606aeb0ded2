/*
 * Builds a read-only list by copying every varargs element into a new ArrayList of exact size and
 * wrapping that list.
 */
package ai.dordevik.anurasdk.output.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {

    public static <E> List<E> unmodifiableList(E... elements) {

        var list = new ArrayList<E>(elements.length);
        for (var e : elements) {
            // A null element throws NullPointerException, so no list is returned.
            list.add(Objects.requireNonNull(e));
        }
        return Collections.unmodifiableList(list);
    }
}
