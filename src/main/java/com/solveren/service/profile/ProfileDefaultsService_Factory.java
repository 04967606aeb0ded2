/*
 * Supplies ProfileDefaultsService objects for Dagger. The service has no dependencies, so the
 * factory is stateless and a single shared factory instance serves every request.
 */
package com.solveren.service.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDefaultsService_Factory implements Factory<ProfileDefaultsService> {
  @Override
  public ProfileDefaultsService get() {
    return newInstance();
  }

  public static ProfileDefaultsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDefaultsService newInstance() {
    return new ProfileDefaultsService();
  }

  /**
   * The holder is initialized lazily and thread-safely on the first create() call. create() then
   * always returns the same factory, while get() builds a new service each time.
   */
  private static final class InstanceHolder {
    static final ProfileDefaultsService_Factory INSTANCE = new ProfileDefaultsService_Factory();
  }
}
