/*
 * Exposes a ProteinTrendsWidgetProvider as the more general TrendsGraphWidgetProvider. get() takes
 * the concrete instance from its provider and passes it through the module companion's
 * proteinTrendsWidgetProvider. That method's non-null return becomes the bound value.
 */
package com.solveren.macros;

import com.solveren.macros.trends.ProteinTrendsWidgetProvider;
import com.solveren.progress.api.TrendsGraphWidgetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory implements Factory<TrendsGraphWidgetProvider> {
  // Provider of the concrete type. It is resolved again on each get(), so whether the same widget
  // provider comes back depends on how this provider itself is scoped.
  private final Provider<ProteinTrendsWidgetProvider> implProvider;

  public MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory(Provider<ProteinTrendsWidgetProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public TrendsGraphWidgetProvider get() {
    return proteinTrendsWidgetProvider(implProvider.get());
  }

  public static MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory create(Provider<ProteinTrendsWidgetProvider> implProvider) {
    return new MacroComponent_Module_Companion_ProteinTrendsWidgetProviderFactory(implProvider);
  }

  // If the module method returns null, NullPointerException is thrown.
  public static TrendsGraphWidgetProvider proteinTrendsWidgetProvider(ProteinTrendsWidgetProvider impl) {
    return Preconditions.checkNotNullFromProvides(MacroComponent.Module.Companion.proteinTrendsWidgetProvider(impl));
  }
}
