/*
 * Supplies UserModelToolMapper objects, which need no dependencies, so the factory keeps no state
 * and one shared factory serves every caller.
 */
package com.solveren.userTools.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserModelToolMapper_Factory implements Factory<UserModelToolMapper> {
  @Override
  public UserModelToolMapper get() {
    // The factory is shared, but each get still builds a new mapper.
    return newInstance();
  }

  public static UserModelToolMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserModelToolMapper newInstance() {
    return new UserModelToolMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first runs. JVM class
   * initialisation makes that creation happen only once, even across threads.
   */
  private static final class InstanceHolder {
    static final UserModelToolMapper_Factory INSTANCE = new UserModelToolMapper_Factory();
  }
}
