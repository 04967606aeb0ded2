/*
 * Builds FacebookEventsService objects from a Context, a FacebookAnalytics, the Facebook events
 * repository and the user app status repository. The four providers are kept from construction,
 * and each is asked for its value inside get(), left to right, every time a service is requested,
 * so every call yields a new service. A service built here is one of the inputs
 * FacebookAnalyticsInitializer_Factory asks for.
 */
package com.solveren.service.analytics;

import android.content.Context;

import com.solveren.repository.analytics.FacebookEventsRepository;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookEventsService_Factory implements Factory<FacebookEventsService> {
  private final Provider<Context> contextProvider;

  private final Provider<FacebookAnalytics> facebookAnalyticsProvider;

  private final Provider<FacebookEventsRepository> facebookEventsRepositoryProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved or validated at this point.
   */
  public FacebookEventsService_Factory(Provider<Context> contextProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<FacebookEventsRepository> facebookEventsRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.facebookEventsRepositoryProvider = facebookEventsRepositoryProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public FacebookEventsService get() {
    // If any provider throws, the exception propagates out of get() and the providers to its right
    // are not queried.
    return newInstance(contextProvider.get(), facebookAnalyticsProvider.get(), facebookEventsRepositoryProvider.get(), userAppStatusRepositoryProvider.get());
  }

  public static FacebookEventsService_Factory create(Provider<Context> contextProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<FacebookEventsRepository> facebookEventsRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new FacebookEventsService_Factory(contextProvider, facebookAnalyticsProvider, facebookEventsRepositoryProvider, userAppStatusRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already have the four dependencies.
   */
  public static FacebookEventsService newInstance(Context context,
      FacebookAnalytics facebookAnalytics, FacebookEventsRepository facebookEventsRepository,
      UserAppStatusRepository userAppStatusRepository) {
    return new FacebookEventsService(context, facebookAnalytics, facebookEventsRepository, userAppStatusRepository);
  }
}
