/*
 * Supplies BottomSheetReducer objects to Dagger, which needs no dependencies to build them.
 * create() hands out one shared factory object, while get() and newInstance() build a fresh
 * reducer on every call.
 */
package com.solveren.together.friends.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetReducer_Factory implements Factory<BottomSheetReducer> {
  @Override
  public BottomSheetReducer get() {
    return newInstance();
  }

  public static BottomSheetReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetReducer newInstance() {
    return new BottomSheetReducer();
  }

  /**
   * The holder idiom lets the JVM create INSTANCE exactly once, on the first call to create(),
   * with thread-safe class initialization and no locking.
   */
  private static final class InstanceHolder {
    static final BottomSheetReducer_Factory INSTANCE = new BottomSheetReducer_Factory();
  }
}
