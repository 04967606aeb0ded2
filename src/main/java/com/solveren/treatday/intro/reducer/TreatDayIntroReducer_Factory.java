/*
 * Builds TreatDayIntroReducer instances for Dagger from a mode repository and a parameters object.
 * Each get() pulls one value from each provider and passes them to the reducer constructor through
 * newInstance. create() wraps the two providers in a factory. newInstance() can also be called
 * directly by code that already holds both dependencies, which skips the providers altogether.
 */
package com.solveren.treatday.intro.reducer;

import com.solveren.parameters.Parameters;
import com.solveren.treatday.TreatDayModeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayIntroReducer_Factory implements Factory<TreatDayIntroReducer> {
  private final Provider<TreatDayModeRepo> treatDayModeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public TreatDayIntroReducer_Factory(Provider<TreatDayModeRepo> treatDayModeRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.treatDayModeRepoProvider = treatDayModeRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public TreatDayIntroReducer get() {
    // Both dependencies are fetched on every call, so each get() constructs a new reducer. The
    // repo provider is queried before the parameters provider, since Java evaluates arguments left
    // to right.
    return newInstance(treatDayModeRepoProvider.get(), parametersProvider.get());
  }

  public static TreatDayIntroReducer_Factory create(
      Provider<TreatDayModeRepo> treatDayModeRepoProvider, Provider<Parameters> parametersProvider) {
    return new TreatDayIntroReducer_Factory(treatDayModeRepoProvider, parametersProvider);
  }

  public static TreatDayIntroReducer newInstance(TreatDayModeRepo treatDayModeRepo,
      Parameters parameters) {
    return new TreatDayIntroReducer(treatDayModeRepo, parameters);
  }
}
