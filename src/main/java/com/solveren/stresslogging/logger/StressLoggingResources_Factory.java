/*
 * Creates StressLoggingResources from an Android Context taken from the stored provider. Every
 * get() builds a new resources object, and which Context it receives is decided by the provider's
 * binding.
 */
package com.solveren.stresslogging.logger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingResources_Factory implements Factory<StressLoggingResources> {
  private final Provider<Context> contextProvider;

  public StressLoggingResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StressLoggingResources get() {
    return newInstance(contextProvider.get());
  }

  public static StressLoggingResources_Factory create(Provider<Context> contextProvider) {
    return new StressLoggingResources_Factory(contextProvider);
  }

  public static StressLoggingResources newInstance(Context context) {
    // The context is passed to the constructor as is, with no null check here.
    return new StressLoggingResources(context);
  }
}
