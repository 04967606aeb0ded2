/*
 * Supplies the MoodLoggingIntentFactory binding by asking the held AppModule to expose a
 * MoodLoggingIntentFactoryImpl as the interface type. get() pulls the implementation from its
 * provider and passes it, with the module, to the static helper, which calls the module and
 * rejects a null result.
 */
package com.solveren.di;

import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_MoodLoggingIntentFactoryFactory implements Factory<MoodLoggingIntentFactory> {
  private final AppModule module;

  // Stored unresolved; the implementation is only fetched inside get().
  private final Provider<MoodLoggingIntentFactoryImpl> moodLoggingIntentFactoryImplProvider;

  public AppModule_MoodLoggingIntentFactoryFactory(AppModule module,
      Provider<MoodLoggingIntentFactoryImpl> moodLoggingIntentFactoryImplProvider) {
    this.module = module;
    this.moodLoggingIntentFactoryImplProvider = moodLoggingIntentFactoryImplProvider;
  }

  @Override
  public MoodLoggingIntentFactory get() {
    // Nothing is cached: each call asks the provider again and re-runs the module method.
    return moodLoggingIntentFactory(module, moodLoggingIntentFactoryImplProvider.get());
  }

  public static AppModule_MoodLoggingIntentFactoryFactory create(AppModule module,
      Provider<MoodLoggingIntentFactoryImpl> moodLoggingIntentFactoryImplProvider) {
    return new AppModule_MoodLoggingIntentFactoryFactory(module, moodLoggingIntentFactoryImplProvider);
  }

  public static MoodLoggingIntentFactory moodLoggingIntentFactory(AppModule instance,
      MoodLoggingIntentFactoryImpl moodLoggingIntentFactoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.moodLoggingIntentFactory(moodLoggingIntentFactoryImpl));
  }
}
