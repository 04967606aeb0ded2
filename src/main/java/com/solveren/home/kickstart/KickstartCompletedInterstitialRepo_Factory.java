/*
 * Builds KickstartCompletedInterstitialRepo objects from providers of a Clock, Parameters, a
 * UserEventsRepo and a UserModelService. The four providers are stored at construction and are not
 * asked for values until get is called. Each get asks all four providers in order and passes the
 * results to newInstance, so every call creates a new repo.
 */
package com.solveren.home.kickstart;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelService;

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
public final class KickstartCompletedInterstitialRepo_Factory implements Factory<KickstartCompletedInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public KickstartCompletedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public KickstartCompletedInterstitialRepo get() {
    // The providers are asked left to right, matching the repo's constructor order: clock,
    // parameters, user events, user model. An exception from any provider ends the call before the
    // constructor runs.
    return newInstance(clockProvider.get(), parametersProvider.get(), userEventsRepoProvider.get(), userModelServiceProvider.get());
  }

  public static KickstartCompletedInterstitialRepo_Factory create(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new KickstartCompletedInterstitialRepo_Factory(clockProvider, parametersProvider, userEventsRepoProvider, userModelServiceProvider);
  }

  // Static builder that bypasses the providers. It calls the constructor directly, so the
  // arguments must be given in the order the constructor declares them.
  public static KickstartCompletedInterstitialRepo newInstance(Clock clock, Parameters parameters,
      UserEventsRepo userEventsRepo, UserModelService userModelService) {
    return new KickstartCompletedInterstitialRepo(clock, parameters, userEventsRepo, userModelService);
  }
}
