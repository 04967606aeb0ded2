/*
 * Supplies SnackbarReducer objects to Dagger with no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new reducer on every call.
 */
package com.solveren.together.friends.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnackbarReducer_Factory implements Factory<SnackbarReducer> {
  @Override
  public SnackbarReducer get() {
    return newInstance();
  }

  public static SnackbarReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarReducer newInstance() {
    return new SnackbarReducer();
  }

  /**
   * The JVM initializes this holder lazily and only once, so the first create() call creates the
   * single factory instance.
   */
  private static final class InstanceHolder {
    static final SnackbarReducer_Factory INSTANCE = new SnackbarReducer_Factory();
  }
}
