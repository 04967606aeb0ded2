/*
 * Builds ForcedAppUpdateLauncherService from a single Context provider. get() fetches the Context
 * at call time and passes it through newInstance to the constructor.
 */
package com.solveren.service.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForcedAppUpdateLauncherService_Factory implements Factory<ForcedAppUpdateLauncherService> {
  private final Provider<Context> contextProvider;

  public ForcedAppUpdateLauncherService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForcedAppUpdateLauncherService get() {
    // The factory reads the Context from the provider on each call and never stores it, so every
    // service gets whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ForcedAppUpdateLauncherService_Factory create(Provider<Context> contextProvider) {
    return new ForcedAppUpdateLauncherService_Factory(contextProvider);
  }

  public static ForcedAppUpdateLauncherService newInstance(Context context) {
    return new ForcedAppUpdateLauncherService(context);
  }
}
