/*
 * Exposes a MoodTrendsWidgetProvider as a TrendsGraphWidgetProvider. get() obtains the mood
 * implementation from implProvider and passes it to AppModule.provideMoodTrendsWidget. Callers
 * that ask for the more general type receive whatever that method returns.
 */
package com.solveren.di;

import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider;
import com.solveren.progress.api.TrendsGraphWidgetProvider;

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
public final class AppModule_ProvideMoodTrendsWidgetFactory implements Factory<TrendsGraphWidgetProvider> {
  private final AppModule module;

  // The concrete mood widget source, read on each get() rather than stored, so this factory holds
  // no widget itself.
  private final Provider<MoodTrendsWidgetProvider> implProvider;

  public AppModule_ProvideMoodTrendsWidgetFactory(AppModule module,
      Provider<MoodTrendsWidgetProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrendsGraphWidgetProvider get() {
    return provideMoodTrendsWidget(module, implProvider.get());
  }

  public static AppModule_ProvideMoodTrendsWidgetFactory create(AppModule module,
      Provider<MoodTrendsWidgetProvider> implProvider) {
    return new AppModule_ProvideMoodTrendsWidgetFactory(module, implProvider);
  }

  // Can be called directly with a ready impl. checkNotNullFromProvides throws NullPointerException
  // if the module method yields null.
  public static TrendsGraphWidgetProvider provideMoodTrendsWidget(AppModule instance,
      MoodTrendsWidgetProvider impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoodTrendsWidget(impl));
  }
}
