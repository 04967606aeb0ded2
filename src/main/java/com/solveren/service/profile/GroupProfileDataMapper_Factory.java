/*
 * Supplies GroupProfileDataMapper objects for Dagger. The mapper takes no dependencies, so the
 * factory holds no state and one shared factory can serve every caller.
 */
package com.solveren.service.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupProfileDataMapper_Factory implements Factory<GroupProfileDataMapper> {
  @Override
  public GroupProfileDataMapper get() {
    return newInstance();
  }

  public static GroupProfileDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupProfileDataMapper newInstance() {
    return new GroupProfileDataMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, once and thread-safely. That gives
   * a single shared factory, while get() still returns a new mapper on each call.
   */
  private static final class InstanceHolder {
    static final GroupProfileDataMapper_Factory INSTANCE = new GroupProfileDataMapper_Factory();
  }
}
