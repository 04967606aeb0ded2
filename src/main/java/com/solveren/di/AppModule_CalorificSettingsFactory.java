/*
 * Produces CalorificSettings from an Android Context. get() resolves the Context provider and
 * passes it to AppModule.calorificSettings, and the result is null-checked before it is returned.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.calorific.database.CalorificSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_CalorificSettingsFactory implements Factory<CalorificSettings> {
  private final AppModule module;

  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_CalorificSettingsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalorificSettings get() {
    return calorificSettings(module, contextProvider.get());
  }

  public static AppModule_CalorificSettingsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_CalorificSettingsFactory(module, contextProvider);
  }

  public static CalorificSettings calorificSettings(AppModule instance, Context context) {
    // The module method runs on every call, so this factory adds no caching. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.calorificSettings(context));
  }
}
