/*
 * Dagger factory for BodyScanSettingsScreenReducer, wiring in four dependencies: a
 * BodyScanAnalyticsClient, a BodyScanPreferencesRepo, a BodyScanRepo and Parameters. The
 * constructor only stores the providers. get resolves all four at call time, in that order, and
 * forwards them to newInstance, which calls the reducer's constructor. Each get therefore creates
 * a separate reducer, and the factory keeps no reference to what it built.
 */
package com.solveren.bodyscan.settings;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanRepo;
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
})
public final class BodyScanSettingsScreenReducer_Factory implements Factory<BodyScanSettingsScreenReducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<BodyScanPreferencesRepo> preferencesRepoProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<Parameters> parametersProvider;

  public BodyScanSettingsScreenReducer_Factory(Provider<BodyScanAnalyticsClient> analyticsProvider,
      Provider<BodyScanPreferencesRepo> preferencesRepoProvider,
      Provider<BodyScanRepo> repoProvider, Provider<Parameters> parametersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.repoProvider = repoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BodyScanSettingsScreenReducer get() {
    // All four dependencies are resolved eagerly here, unlike the factories in this document that
    // pass a repo provider through. The reducer receives concrete objects.
    return newInstance(analyticsProvider.get(), preferencesRepoProvider.get(), repoProvider.get(), parametersProvider.get());
  }

  public static BodyScanSettingsScreenReducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsProvider,
      Provider<BodyScanPreferencesRepo> preferencesRepoProvider,
      Provider<BodyScanRepo> repoProvider, Provider<Parameters> parametersProvider) {
    return new BodyScanSettingsScreenReducer_Factory(analyticsProvider, preferencesRepoProvider, repoProvider, parametersProvider);
  }

  // Builds the reducer without Dagger, for example from hand-made dependencies. The argument order
  // follows the constructor.
  public static BodyScanSettingsScreenReducer newInstance(BodyScanAnalyticsClient analytics,
      BodyScanPreferencesRepo preferencesRepo, BodyScanRepo repo, Parameters parameters) {
    return new BodyScanSettingsScreenReducer(analytics, preferencesRepo, repo, parameters);
  }
}
