/*
 * Supplies UserEventDispatcher objects to Dagger with no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.solveren.service.reputation;

import dagger.internal.Factory;

public final class UserEventDispatcher_Factory implements Factory<UserEventDispatcher> {
  private static final UserEventDispatcher_Factory INSTANCE = new UserEventDispatcher_Factory();

  @Override
  public UserEventDispatcher get() {
    return provideInstance();
  }

  public static UserEventDispatcher_Factory create() {
    // Returns the same stateless factory each time, yet each get() on it still builds a new
    // dispatcher.
    return INSTANCE;
  }

  public static UserEventDispatcher newUserEventDispatcher() {
    return new UserEventDispatcher();
  }

  public static UserEventDispatcher provideInstance() {
    return new UserEventDispatcher();
  }
}
