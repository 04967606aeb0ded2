/*
 * Builds a set from two elements by placing them, in order, into an array that is passed to
 * ImmutableSetBuilder.fromArray.
 */
package ai.dordevik.anurasdk.output.sets;

import ai.dordevik.anurasdk.output.sets2.ImmutableSetBuilder;

import java.util.Set;

public abstract class SetFactory2 {
  public static Set setOf(Object e1, Object e2) {
    return ImmutableSetBuilder.fromArray(new Object[] { e1, e2 });
  }
}
