package ai.dordevik.anurasdk.output.sets2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBuilder {

  /** Returns an unmodifiable set of the given elements; rejects null and duplicate elements. */
  public static <E> Set<E> fromArray(E[] elements) {
    HashSet<E> set = new HashSet<>(elements.length);
    for (E e : elements) {
      // A null element throws NullPointerException before it is added, so the set never holds
      // null.
      Objects.requireNonNull(e);
      // add() returns false when an equal element (by equals/hashCode) is already present, so any
      // duplicate fails the whole call.
      if (!set.add(e)) {
        throw new IllegalArgumentException("duplicate element: " + e);
      }
    }
    // Only this view escapes; the backing set stays local, so the result cannot change.
    return Collections.unmodifiableSet(set);
  }
}
