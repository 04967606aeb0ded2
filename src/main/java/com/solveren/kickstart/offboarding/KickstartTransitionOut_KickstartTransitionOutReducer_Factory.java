/*
 * Builds KickstartTransitionOutReducer objects for Dagger from five providers: get() asks each
 * provider for a value and passes the values to newInstance, which calls the reducer's
 * constructor. The factory keeps no reference to what it returns, so every get() call yields a new
 * reducer. As a Dagger Factory, it can act as the reducer provider that an activity injector
 * consumes.
 */
package com.solveren.kickstart.offboarding;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.treatday.TreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KickstartTransitionOut_KickstartTransitionOutReducer_Factory implements Factory<KickstartTransitionOut.KickstartTransitionOutReducer> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<KickstartRepo> kickstartRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public KickstartTransitionOut_KickstartTransitionOutReducer_Factory(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<KickstartRepo> kickstartRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.kickstartRepoProvider = kickstartRepoProvider;
    this.parametersProvider = parametersProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order analytics,
   * kickstartRepo, parameters, profileRepo, treatDayRepo. If one provider throws, the providers
   * after it are never called.
   */
  @Override
  public KickstartTransitionOut.KickstartTransitionOutReducer get() {
    return newInstance(analyticsProvider.get(), kickstartRepoProvider.get(), parametersProvider.get(), profileRepoProvider.get(), treatDayRepoProvider.get());
  }

  public static KickstartTransitionOut_KickstartTransitionOutReducer_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<KickstartRepo> kickstartRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider) {
    return new KickstartTransitionOut_KickstartTransitionOutReducer_Factory(analyticsProvider, kickstartRepoProvider, parametersProvider, profileRepoProvider, treatDayRepoProvider);
  }

  /**
   * Takes ready-made values instead of providers, so a reducer can be built from objects already
   * at hand. The arguments pass straight through in constructor order.
   */
  public static KickstartTransitionOut.KickstartTransitionOutReducer newInstance(
      InternalAnalyticsClient analytics, KickstartRepo kickstartRepo, Parameters parameters,
      ProfileRepo profileRepo, TreatDayRepo treatDayRepo) {
    return new KickstartTransitionOut.KickstartTransitionOutReducer(analytics, kickstartRepo, parameters, profileRepo, treatDayRepo);
  }
}
