/*
 * Produces FacebookAnalyticsInitializer objects wired with a FacebookAnalytics, a
 * FacebookEventsService and the user app status repository. get() resolves the three providers in
 * that order and hands the results to newInstance, which calls the constructor, so a new
 * initializer is returned on every call.
 */
package com.solveren.service.analytics;

import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookAnalyticsInitializer_Factory implements Factory<FacebookAnalyticsInitializer> {
  private final Provider<FacebookAnalytics> facebookAnalyticsProvider;

  private final Provider<FacebookEventsService> facebookEventsServiceProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  /**
   * Only stores the providers; resolution waits for get().
   */
  public FacebookAnalyticsInitializer_Factory(
      Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<FacebookEventsService> facebookEventsServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.facebookEventsServiceProvider = facebookEventsServiceProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public FacebookAnalyticsInitializer get() {
    // The analytics and events-service providers are queried separately, so whether the
    // FacebookAnalytics passed here is the same object the events service was built with depends
    // on whether the supplied providers cache their result.
    return newInstance(facebookAnalyticsProvider.get(), facebookEventsServiceProvider.get(), userAppStatusRepositoryProvider.get());
  }

  public static FacebookAnalyticsInitializer_Factory create(
      Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<FacebookEventsService> facebookEventsServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new FacebookAnalyticsInitializer_Factory(facebookAnalyticsProvider, facebookEventsServiceProvider, userAppStatusRepositoryProvider);
  }

  /**
   * Accepts already-built values for callers outside the provider graph.
   */
  public static FacebookAnalyticsInitializer newInstance(FacebookAnalytics facebookAnalytics,
      FacebookEventsService facebookEventsService,
      UserAppStatusRepository userAppStatusRepository) {
    return new FacebookAnalyticsInitializer(facebookAnalytics, facebookEventsService, userAppStatusRepository);
  }
}
