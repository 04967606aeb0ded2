/*
 * Supplies FriendsReducer objects to Dagger without dependencies. create() returns one shared
 * factory, and each get() or newInstance() call constructs a new reducer.
 */
package com.solveren.together.friends.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsReducer_Factory implements Factory<FriendsReducer> {
  @Override
  public FriendsReducer get() {
    return newInstance();
  }

  public static FriendsReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendsReducer newInstance() {
    return new FriendsReducer();
  }

  /**
   * INSTANCE is initialized once by the JVM, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    static final FriendsReducer_Factory INSTANCE = new FriendsReducer_Factory();
  }
}
