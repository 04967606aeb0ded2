/*
 * Builds an unmodifiable four-element set through ImmutableSetBuilder, which rejects nulls and
 * duplicates.
 */
package ai.dordevik.anurasdk.output.sets2;

import java.util.Set;

public abstract class ImmutableSets {

  public static <E> Set<E> of(E e1, E e2, E e3, E e4) {
    return ImmutableSetBuilder.fromArray((E[]) new Object[] {e1, e2, e3, e4});
  }
}
