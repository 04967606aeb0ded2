/*
 * Supplies the analytics SharedPreferences to the dependency graph by delegating to
 * AnalyticsModule. The factory keeps the module and a Context provider. get reads the context at
 * request time and passes it to the static provideAnalyticsPreferences, which calls the module
 * method and rejects a null result.
 */
package com.solveren.analytics;

import android.content.Context;
import android.content.SharedPreferences;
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
public final class AnalyticsModule_ProvideAnalyticsPreferencesFactory implements Factory<SharedPreferences> {
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsPreferencesFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is read on each get call, and the module decides whether the same
    // preferences object is returned each time.
    return provideAnalyticsPreferences(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsPreferencesFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAnalyticsPreferences(AnalyticsModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsPreferences(context));
  }
}
