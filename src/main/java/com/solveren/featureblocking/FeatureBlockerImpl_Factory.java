/*
 * Assembles FeatureBlockerImpl from eight dependencies: parameters, a preferences DataStore, the
 * curriculum reset, user events, program and experiment repos, the article distance calculator and
 * a coroutine scope. The factory keeps one provider for each. On every get() it resolves them all
 * in constructor order and builds a new instance. The companion factory in this package takes a
 * FeatureBlockerImpl provider and returns the result as a FeatureBlocker.
 */
package com.solveren.featureblocking;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.userevents.UserEventsRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureBlockerImpl_Factory implements Factory<FeatureBlockerImpl> {
  private final Provider<Parameters> parametersProvider;
  // No qualifier is recorded, so this resolves to the graph's unqualified DataStore<Preferences>
  // binding whatever the field is named.
  private final Provider<DataStore<Preferences>> featureBlockingPreferencesProvider;
  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;
  private final Provider<UserEventsRepo> userEventsRepoProvider;
  private final Provider<ProgramRepo> programRepoProvider;
  private final Provider<ExperimentRepo> experimentRepoProvider;
  private final Provider<ArticleDistanceCalculator> articleDistanceCalculatorProvider;
  // The scope is passed in rather than created here, so its lifetime and dispatcher belong to
  // whoever binds it.
  private final Provider<CoroutineScope> ioScopeProvider;

  // Each argument is stored in the position it is later passed to newInstance. All eight types
  // differ, so passing one in the wrong slot fails to compile instead of silently swapping values.
  public FeatureBlockerImpl_Factory(Provider<Parameters> parametersProvider, Provider<DataStore<Preferences>> featureBlockingPreferencesProvider, Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<ExperimentRepo> experimentRepoProvider, Provider<ArticleDistanceCalculator> articleDistanceCalculatorProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.parametersProvider = parametersProvider;
    this.featureBlockingPreferencesProvider = featureBlockingPreferencesProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.articleDistanceCalculatorProvider = articleDistanceCalculatorProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public FeatureBlockerImpl get() {
    // Each provider is called once per get(), left to right; an exception from one leaves the rest
    // unresolved and no instance is built.
    return newInstance(parametersProvider.get(), featureBlockingPreferencesProvider.get(), curriculumResetRepoProvider.get(), userEventsRepoProvider.get(), programRepoProvider.get(), experimentRepoProvider.get(), articleDistanceCalculatorProvider.get(), ioScopeProvider.get());
  }

  public static FeatureBlockerImpl_Factory create(Provider<Parameters> parametersProvider, Provider<DataStore<Preferences>> featureBlockingPreferencesProvider, Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<ExperimentRepo> experimentRepoProvider, Provider<ArticleDistanceCalculator> articleDistanceCalculatorProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new FeatureBlockerImpl_Factory(parametersProvider, featureBlockingPreferencesProvider, curriculumResetRepoProvider, userEventsRepoProvider, programRepoProvider, experimentRepoProvider, articleDistanceCalculatorProvider, ioScopeProvider);
  }

  // Direct construction from already-resolved values, skipping the providers.
  public static FeatureBlockerImpl newInstance(Parameters parameters, DataStore<Preferences> featureBlockingPreferences, CurriculumResetRepo curriculumResetRepo, UserEventsRepo userEventsRepo, ProgramRepo programRepo, ExperimentRepo experimentRepo, ArticleDistanceCalculator articleDistanceCalculator, CoroutineScope ioScope) {
    return new FeatureBlockerImpl(parameters, featureBlockingPreferences, curriculumResetRepo, userEventsRepo, programRepo, experimentRepo, articleDistanceCalculator, ioScope);
  }
}
