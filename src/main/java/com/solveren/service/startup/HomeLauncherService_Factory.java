/*
 * Dagger factory for HomeLauncherService: get() resolves a Context from the stored provider
 * through provideInstance and constructs a new service, while newHomeLauncherService does the same
 * with a Context the caller supplies.
 */
package com.solveren.service.startup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLauncherService_Factory implements Factory<HomeLauncherService> {
  private final Provider<Context> contextProvider;

  public HomeLauncherService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeLauncherService get() {
    return provideInstance(contextProvider);
  }

  public static HomeLauncherService_Factory create(Provider<Context> contextProvider) {
    return new HomeLauncherService_Factory(contextProvider);
  }

  public static HomeLauncherService provideInstance(Provider<Context> contextProvider) {
    // A new service per call, and the Context is fetched at this point rather than when the
    // factory is constructed.
    return new HomeLauncherService(contextProvider.get());
  }

  public static HomeLauncherService newHomeLauncherService(Context context) {
    return new HomeLauncherService(context);
  }
}
