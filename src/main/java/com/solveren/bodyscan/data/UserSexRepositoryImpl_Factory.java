/*
 * Supplies UserSexRepositoryImpl, whose constructor takes no arguments, through one shared factory
 * object that create() returns from a lazily initialized holder class.
 */
package com.solveren.bodyscan.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSexRepositoryImpl_Factory implements Factory<UserSexRepositoryImpl> {
  @Override
  public UserSexRepositoryImpl get() {
    return newInstance();
  }

  public static UserSexRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSexRepositoryImpl newInstance() {
    return new UserSexRepositoryImpl();
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created once, at
   * the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    static final UserSexRepositoryImpl_Factory INSTANCE = new UserSexRepositoryImpl_Factory();
  }
}
