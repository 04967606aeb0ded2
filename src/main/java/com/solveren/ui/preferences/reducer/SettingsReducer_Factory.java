/*
 * Dagger factory that builds a SettingsReducer from a LoadingReducer, a CurriculumResetReducer and
 * an Android Context, each taken from its own provider when get is called. The two reducer types
 * are the ones built by LoadingReducer_Factory and CurriculumResetReducer_Factory.
 * SettingsViewModel_FactoryBuilder_Factory in turn takes a SettingsReducer.
 */
package com.solveren.ui.preferences.reducer;

import android.content.Context;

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
public final class SettingsReducer_Factory implements Factory<SettingsReducer> {
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<CurriculumResetReducer> curriculumResetReducerProvider;

  private final Provider<Context> contextProvider;

  public SettingsReducer_Factory(Provider<LoadingReducer> loadingReducerProvider,
      Provider<CurriculumResetReducer> curriculumResetReducerProvider,
      Provider<Context> contextProvider) {
    this.loadingReducerProvider = loadingReducerProvider;
    this.curriculumResetReducerProvider = curriculumResetReducerProvider;
    this.contextProvider = contextProvider;
  }

  // Resolves all three providers in constructor order and returns a new SettingsReducer on each
  // call.
  @Override
  public SettingsReducer get() {
    return newInstance(loadingReducerProvider.get(), curriculumResetReducerProvider.get(), contextProvider.get());
  }

  public static SettingsReducer_Factory create(Provider<LoadingReducer> loadingReducerProvider,
      Provider<CurriculumResetReducer> curriculumResetReducerProvider,
      Provider<Context> contextProvider) {
    return new SettingsReducer_Factory(loadingReducerProvider, curriculumResetReducerProvider, contextProvider);
  }

  // Builds from ready values; the argument order follows SettingsReducer's constructor.
  public static SettingsReducer newInstance(LoadingReducer loadingReducer,
      CurriculumResetReducer curriculumResetReducer, Context context) {
    return new SettingsReducer(loadingReducer, curriculumResetReducer, context);
  }
}
