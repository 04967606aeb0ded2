/*
 * Supplies a SettingsIntentProvider by calling AppModule.settingsIntentProvider(), which takes no
 * arguments. It needs nothing from the graph besides the module, and get() calls the module on
 * every request.
 */
package com.solveren.di;

import com.solveren.android.settings.SettingsIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_SettingsIntentProviderFactory implements Factory<SettingsIntentProvider> {
  private final AppModule module;

  public AppModule_SettingsIntentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsIntentProvider get() {
    return settingsIntentProvider(module);
  }

  public static AppModule_SettingsIntentProviderFactory create(AppModule module) {
    return new AppModule_SettingsIntentProviderFactory(module);
  }

  // Static form of the same lookup; a null from the module is turned into an exception here.
  public static SettingsIntentProvider settingsIntentProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.settingsIntentProvider());
  }
}
