/*
 * Constructs StressGraphResources with a StressLoggingIntentFactory taken from the stored
 * provider. get() delegates to newInstance, so the Dagger path and direct callers of newInstance
 * build the object the same way, with one new instance per call.
 */
package com.solveren.stresslogging.graph;

import com.solveren.stresslogging.StressLoggingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressGraphResources_Factory implements Factory<StressGraphResources> {
  private final Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider;

  public StressGraphResources_Factory(
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    // The factory keeps the provider rather than an intent factory. The dependency is therefore
    // resolved at each get(), not when this factory is built.
    this.stressLoggingIntentFactoryProvider = stressLoggingIntentFactoryProvider;
  }

  @Override
  public StressGraphResources get() {
    return newInstance(stressLoggingIntentFactoryProvider.get());
  }

  public static StressGraphResources_Factory create(
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    return new StressGraphResources_Factory(stressLoggingIntentFactoryProvider);
  }

  public static StressGraphResources newInstance(
      StressLoggingIntentFactory stressLoggingIntentFactory) {
    return new StressGraphResources(stressLoggingIntentFactory);
  }
}
