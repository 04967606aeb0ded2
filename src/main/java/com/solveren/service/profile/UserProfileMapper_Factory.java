/*
 * Supplies UserProfileMapper objects for Dagger. The mapper has no dependencies, so the factory is
 * stateless and one shared instance of it is enough.
 */
package com.solveren.service.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileMapper_Factory implements Factory<UserProfileMapper> {
  @Override
  public UserProfileMapper get() {
    return newInstance();
  }

  public static UserProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileMapper newInstance() {
    return new UserProfileMapper();
  }

  /**
   * The JVM creates INSTANCE once, on first access from create(). Each get() through it still
   * returns a new mapper.
   */
  private static final class InstanceHolder {
    static final UserProfileMapper_Factory INSTANCE = new UserProfileMapper_Factory();
  }
}
