/*
 * Supplies CompanionSettingsViewModel.FactoryBuilder objects, each wrapping a Reducer taken from
 * the stored provider. The activity injector above receives its viewModels field through a
 * provider of this type.
 */
package com.solveren.medication.companion.settings;

import com.solveren.medication.companion.settings.tea.Reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionSettingsViewModel_FactoryBuilder_Factory implements Factory<CompanionSettingsViewModel.FactoryBuilder> {
  private final Provider<Reducer> reducerProvider;

  public CompanionSettingsViewModel_FactoryBuilder_Factory(Provider<Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public CompanionSettingsViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static CompanionSettingsViewModel_FactoryBuilder_Factory create(
      Provider<Reducer> reducerProvider) {
    return new CompanionSettingsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  /**
   * Builds the nested FactoryBuilder directly from an already resolved reducer.
   */
  public static CompanionSettingsViewModel.FactoryBuilder newInstance(Reducer reducer) {
    return new CompanionSettingsViewModel.FactoryBuilder(reducer);
  }
}
