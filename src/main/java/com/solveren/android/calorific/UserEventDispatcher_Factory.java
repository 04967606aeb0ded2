package com.solveren.android.calorific;

import dagger.internal.Factory;

public final class UserEventDispatcher_Factory implements Factory<UserEventDispatcher> {
  /**
   * With no dependencies, one shared factory serves every caller. get() still builds a new
   * dispatcher each time; the component's DoubleCheck keeps the single one.
   */
  private static final UserEventDispatcher_Factory INSTANCE = new UserEventDispatcher_Factory();

  @Override
  public UserEventDispatcher get() {
    return newInstance();
  }

  public static UserEventDispatcher_Factory create() {
    return INSTANCE;
  }

  public static UserEventDispatcher newInstance() {
    return new UserEventDispatcher();
  }
}
