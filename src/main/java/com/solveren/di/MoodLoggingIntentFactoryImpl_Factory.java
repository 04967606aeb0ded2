/*
 * Builds MoodLoggingIntentFactoryImpl objects for Dagger. It pulls a BaseIntentFactory from the
 * supplied provider and passes it to the constructor.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.BaseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoodLoggingIntentFactoryImpl_Factory implements Factory<MoodLoggingIntentFactoryImpl> {
  // This provider is not queried when the factory is constructed. It is queried on each get call,
  // so the BaseIntentFactory is fetched only when an instance is actually requested.
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public MoodLoggingIntentFactoryImpl_Factory(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  @Override
  public MoodLoggingIntentFactoryImpl get() {
    // Every call builds a new MoodLoggingIntentFactoryImpl. Whether callers share one instance
    // depends on how the surrounding component wraps this factory.
    return newInstance(baseIntentFactoryProvider.get());
  }

  public static MoodLoggingIntentFactoryImpl_Factory create(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new MoodLoggingIntentFactoryImpl_Factory(baseIntentFactoryProvider);
  }

  public static MoodLoggingIntentFactoryImpl newInstance(BaseIntentFactory baseIntentFactory) {
    return new MoodLoggingIntentFactoryImpl(baseIntentFactory);
  }
}
