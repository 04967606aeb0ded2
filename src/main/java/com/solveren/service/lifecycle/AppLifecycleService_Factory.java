/*
 * Dagger factory for AppLifecycleService, which takes no dependencies. One shared stateless
 * factory is therefore enough, and every get returns a new service.
 */
package com.solveren.service.lifecycle;

import dagger.internal.Factory;

public final class AppLifecycleService_Factory implements Factory<AppLifecycleService> {
  /**
   * This single instance is what create hands back on every call.
   */
  private static final AppLifecycleService_Factory INSTANCE = new AppLifecycleService_Factory();

  @Override
  public AppLifecycleService get() {
    return provideInstance();
  }

  public static AppLifecycleService_Factory create() {
    return INSTANCE;
  }

  public static AppLifecycleService newAppLifecycleService() {
    return new AppLifecycleService();
  }

  public static AppLifecycleService provideInstance() {
    return new AppLifecycleService();
  }
}
