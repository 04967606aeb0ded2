/*
 * Builds LegacyWeightlossProgramService objects for Dagger from a Context provider, which is held
 * unread until get() runs. Each get() call constructs a fresh service from whatever Context the
 * provider returns at that moment.
 */
package com.solveren.service.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyWeightlossProgramService_Factory implements Factory<LegacyWeightlossProgramService> {
  private final Provider<Context> contextProvider;

  public LegacyWeightlossProgramService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyWeightlossProgramService get() {
    return provideInstance(contextProvider);
  }

  public static LegacyWeightlossProgramService_Factory create(Provider<Context> contextProvider) {
    return new LegacyWeightlossProgramService_Factory(contextProvider);
  }

  /**
   * Takes a Context the caller has already resolved, so the service is built without going through
   * a provider.
   */
  public static LegacyWeightlossProgramService newLegacyWeightlossProgramService(Context context) {
    return new LegacyWeightlossProgramService(context);
  }

  public static LegacyWeightlossProgramService provideInstance(Provider<Context> contextProvider) {
    return new LegacyWeightlossProgramService(contextProvider.get());
  }
}
