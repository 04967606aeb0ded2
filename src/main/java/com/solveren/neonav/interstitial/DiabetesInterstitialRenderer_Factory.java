/*
 * Builds DiabetesInterstitialRenderer objects by holding one Provider for each constructor
 * argument and resolving them only when get is called. create wraps the three providers in a
 * factory. get pulls a repo, a Parameters object and a BloodGlucoseAnalytics from their providers
 * and hands them to newInstance, which calls the renderer constructor directly. The factory keeps
 * no renderer of its own, so each get call builds a new one.
 */
package com.solveren.neonav.interstitial;

import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.parameters.Parameters;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiabetesInterstitialRenderer_Factory implements Factory<DiabetesInterstitialRenderer> {
  // Providers are stored unresolved, and their get runs only inside this factory's get, so
  // building the dependencies waits until a renderer is asked for.
  private final Provider<DiabetesInterstitialRepo> repoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<BloodGlucoseAnalytics> analyticsProvider;

  public DiabetesInterstitialRenderer_Factory(Provider<DiabetesInterstitialRepo> repoProvider,
      Provider<Parameters> parametersProvider, Provider<BloodGlucoseAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DiabetesInterstitialRenderer get() {
    // Java evaluates the arguments left to right, so the repo provider is asked first, then
    // parameters, then analytics. An exception from an earlier provider means the later ones are
    // never asked and no renderer is built.
    return newInstance(repoProvider.get(), parametersProvider.get(), analyticsProvider.get());
  }

  public static DiabetesInterstitialRenderer_Factory create(
      Provider<DiabetesInterstitialRepo> repoProvider, Provider<Parameters> parametersProvider,
      Provider<BloodGlucoseAnalytics> analyticsProvider) {
    return new DiabetesInterstitialRenderer_Factory(repoProvider, parametersProvider, analyticsProvider);
  }

  public static DiabetesInterstitialRenderer newInstance(DiabetesInterstitialRepo repo,
      Parameters parameters, BloodGlucoseAnalytics analytics) {
    return new DiabetesInterstitialRenderer(repo, parameters, analytics);
  }
}
