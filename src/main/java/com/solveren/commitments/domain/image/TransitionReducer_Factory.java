/*
 * Supplies TransitionReducer objects with no dependencies; get() and newInstance() each construct
 * a new one, while create() returns one shared factory.
 */
package com.solveren.commitments.domain.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransitionReducer_Factory implements Factory<TransitionReducer> {
  @Override
  public TransitionReducer get() {
    return newInstance();
  }

  public static TransitionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitionReducer newInstance() {
    return new TransitionReducer();
  }

  /**
   * The JVM initializes this holder lazily on first access to INSTANCE, without explicit locking.
   */
  private static final class InstanceHolder {
    static final TransitionReducer_Factory INSTANCE = new TransitionReducer_Factory();
  }
}
