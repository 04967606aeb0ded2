/*
 * Supplies KudoNotificationHandler instances for Dagger. Five providers are held from
 * construction. get() resolves context, analytics, notification analytics, the coroutine scope and
 * the kudos repo in that order and passes them to newInstance(), which calls the handler
 * constructor. A new handler is built on each get().
 */
package com.solveren.service.notification.handler;

import android.content.Context;

import com.solveren.kudos.domain.KudosRepo;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.service.analytics.FirebaseAnalytics;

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
public final class KudoNotificationHandler_Factory implements Factory<KudoNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

  // The handler receives a CoroutineScope object rather than creating one, so it runs with
  // whatever scope this provider returns.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<KudosRepo> kudosRepoProvider;

  public KudoNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<KudosRepo> kudosRepoProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.scopeProvider = scopeProvider;
    this.kudosRepoProvider = kudosRepoProvider;
  }

  // If any provider throws, the later providers are never called and no handler is created.
  @Override
  public KudoNotificationHandler get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), notificationAnalyticsServiceProvider.get(), scopeProvider.get(), kudosRepoProvider.get());
  }

  // Stores the providers only; nothing is resolved until get().
  public static KudoNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<KudosRepo> kudosRepoProvider) {
    return new KudoNotificationHandler_Factory(contextProvider, analyticsProvider, notificationAnalyticsServiceProvider, scopeProvider, kudosRepoProvider);
  }

  // Static path for building a handler from ready instances without going through the providers;
  // the parameter order mirrors get().
  public static KudoNotificationHandler newInstance(Context context, FirebaseAnalytics analytics,
      NotificationAnalyticsService notificationAnalyticsService, CoroutineScope scope,
      KudosRepo kudosRepo) {
    return new KudoNotificationHandler(context, analytics, notificationAnalyticsService, scope, kudosRepo);
  }
}
