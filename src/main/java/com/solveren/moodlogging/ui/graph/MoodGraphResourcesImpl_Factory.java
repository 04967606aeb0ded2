/*
 * Builds a MoodGraphResourcesImpl for Dagger's graph, taking its one MoodLoggingIntentFactory from
 * a provider at the moment get() runs. create() wraps the provider once, and newInstance() lets a
 * caller that already holds the intent factory skip the provider.
 */
package com.solveren.moodlogging.ui.graph;

import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoodGraphResourcesImpl_Factory implements Factory<MoodGraphResourcesImpl> {
  private final Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider;

  public MoodGraphResourcesImpl_Factory(Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider) {
    this.moodLoggingIntentFactoryProvider = moodLoggingIntentFactoryProvider;
  }

  @Override
  public MoodGraphResourcesImpl get() {
    // Each call returns a fresh MoodGraphResourcesImpl. Any sharing across calls depends on how
    // the bound provider or an outer scope caches it, not on this factory.
    return newInstance(moodLoggingIntentFactoryProvider.get());
  }

  public static MoodGraphResourcesImpl_Factory create(Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider) {
    return new MoodGraphResourcesImpl_Factory(moodLoggingIntentFactoryProvider);
  }

  public static MoodGraphResourcesImpl newInstance(MoodLoggingIntentFactory moodLoggingIntentFactory) {
    return new MoodGraphResourcesImpl(moodLoggingIntentFactory);
  }
}
