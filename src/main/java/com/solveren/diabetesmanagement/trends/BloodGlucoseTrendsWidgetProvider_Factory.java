/*
 * Assembles BloodGlucoseTrendsWidgetProvider objects for Dagger from a trends data repository, an
 * intent factory for trends screens, a clock, parameters and a graph visibility repository. The
 * data repository type has its own factory in this package, so this factory sits downstream of it.
 * The constructor only stores providers, and get resolves them all before handing them to
 * newInstance.
 */
package com.solveren.diabetesmanagement.trends;

import com.solveren.parameters.Parameters;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodGlucoseTrendsWidgetProvider_Factory implements Factory<BloodGlucoseTrendsWidgetProvider> {
  private final Provider<BloodGlucoseTrendsDataRepo> bloodGlucoseTrendsDataRepoProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Typed to BloodGlucoseGraphVisibilityRepository rather than to its Impl class, so whichever
   * binding the graph maps to that type is injected here.
   */
  private final Provider<BloodGlucoseGraphVisibilityRepository> visibilityRepositoryProvider;

  public BloodGlucoseTrendsWidgetProvider_Factory(
      Provider<BloodGlucoseTrendsDataRepo> bloodGlucoseTrendsDataRepoProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<BloodGlucoseGraphVisibilityRepository> visibilityRepositoryProvider) {
    this.bloodGlucoseTrendsDataRepoProvider = bloodGlucoseTrendsDataRepoProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.visibilityRepositoryProvider = visibilityRepositoryProvider;
  }

  @Override
  public BloodGlucoseTrendsWidgetProvider get() {
    // Each call fetches all five dependencies anew from their providers, in parameter order, and
    // returns a new widget provider. Whether those dependencies are shared instances is up to the
    // providers passed in.
    return newInstance(bloodGlucoseTrendsDataRepoProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get(), parametersProvider.get(), visibilityRepositoryProvider.get());
  }

  public static BloodGlucoseTrendsWidgetProvider_Factory create(
      Provider<BloodGlucoseTrendsDataRepo> bloodGlucoseTrendsDataRepoProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<BloodGlucoseGraphVisibilityRepository> visibilityRepositoryProvider) {
    return new BloodGlucoseTrendsWidgetProvider_Factory(bloodGlucoseTrendsDataRepoProvider, trendsIntentFactoryProvider, clockProvider, parametersProvider, visibilityRepositoryProvider);
  }

  /**
   * Argument order mirrors the constructor: data repo, intent factory, clock, parameters,
   * visibility repository.
   */
  public static BloodGlucoseTrendsWidgetProvider newInstance(
      BloodGlucoseTrendsDataRepo bloodGlucoseTrendsDataRepo,
      TrendsIntentFactory trendsIntentFactory, Clock clock, Parameters parameters,
      BloodGlucoseGraphVisibilityRepository visibilityRepository) {
    return new BloodGlucoseTrendsWidgetProvider(bloodGlucoseTrendsDataRepo, trendsIntentFactory, clock, parameters, visibilityRepository);
  }
}
