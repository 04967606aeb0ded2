/*
 * Supplies TransitionReducer objects to Dagger: get() and newInstance() both call its no-argument
 * constructor, and create() returns one shared factory because the factory holds no state.
 */
package com.solveren.moodlogging.domain.logging;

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
   * Initialized once, on the first create() call, by JVM class loading.
   */
  private static final class InstanceHolder {
    static final TransitionReducer_Factory INSTANCE = new TransitionReducer_Factory();
  }
}
