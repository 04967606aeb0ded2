/*
 * Supplies the highlights SharedPreferences by pulling a Context from its provider and passing it
 * to the module companion's highlightsPreferences method. get() keeps nothing, so each call asks
 * the companion again. The static method lets callers skip the provider when they already hold a
 * Context.
 */
package com.solveren.highlights;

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
public final class HighlightsComponent_Module_Companion_HighlightsPreferencesFactory implements Factory<SharedPreferences> {
  // The Context is fetched only when get() runs, not when the factory is created.
  private final Provider<Context> contextProvider;

  public HighlightsComponent_Module_Companion_HighlightsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return highlightsPreferences(contextProvider.get());
  }

  // Wraps the provider without reading it.
  public static HighlightsComponent_Module_Companion_HighlightsPreferencesFactory create(Provider<Context> contextProvider) {
    return new HighlightsComponent_Module_Companion_HighlightsPreferencesFactory(contextProvider);
  }

  public static SharedPreferences highlightsPreferences(Context context) {
    // A null return from the companion method becomes a NullPointerException here rather than
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(HighlightsComponent.Module.Companion.highlightsPreferences(context));
  }
}
