/*
 * Supplies ComfortingReducer objects to Dagger: get() and newInstance() each call the no-argument
 * constructor, so every request yields a fresh reducer, while create() always hands out one
 * shared, stateless factory.
 */
package com.solveren.moodlogging.domain.comforting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComfortingReducer_Factory implements Factory<ComfortingReducer> {
  @Override
  public ComfortingReducer get() {
    return newInstance();
  }

  public static ComfortingReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComfortingReducer newInstance() {
    return new ComfortingReducer();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller receives the
   * same INSTANCE.
   */
  private static final class InstanceHolder {
    static final ComfortingReducer_Factory INSTANCE = new ComfortingReducer_Factory();
  }
}
