/*
 * Supplies CommitmentInputTransitionReducer objects, which need no dependencies; each get() or
 * newInstance() call constructs a new one, while create() always returns the same factory.
 */
package com.solveren.commitments.domain.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommitmentInputTransitionReducer_Factory implements Factory<CommitmentInputTransitionReducer> {
  @Override
  public CommitmentInputTransitionReducer get() {
    return newInstance();
  }

  public static CommitmentInputTransitionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitmentInputTransitionReducer newInstance() {
    return new CommitmentInputTransitionReducer();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first reads it, and the
   * JVM's class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final CommitmentInputTransitionReducer_Factory INSTANCE = new CommitmentInputTransitionReducer_Factory();
  }
}
