/*
 * Builds NotificationAnalyticsService objects for Dagger from two providers, one for
 * IterableAnalytics and one for MixpanelNotificationUtil. get resolves both providers and hands
 * them to newInstance, the only place in this factory that calls the constructor, so a change to
 * the constructor's parameters touches just that method and the two call sites here.
 */
package com.solveren.notifications;

import com.solveren.iterable.analytics.IterableAnalytics;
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
public final class NotificationAnalyticsService_Factory implements Factory<NotificationAnalyticsService> {
  private final Provider<IterableAnalytics> iterableAnalyticsProvider;
  private final Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider;

  public NotificationAnalyticsService_Factory(Provider<IterableAnalytics> iterableAnalyticsProvider, Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider) {
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.mixpanelNotificationUtilProvider = mixpanelNotificationUtilProvider;
  }

  @Override
  public NotificationAnalyticsService get() {
    // Providers are read in constructor-argument order, Iterable first; each get call makes a new
    // service, and nothing here caches it.
    return newInstance(iterableAnalyticsProvider.get(), mixpanelNotificationUtilProvider.get());
  }

  public static NotificationAnalyticsService_Factory create(Provider<IterableAnalytics> iterableAnalyticsProvider, Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider) {
    return new NotificationAnalyticsService_Factory(iterableAnalyticsProvider, mixpanelNotificationUtilProvider);
  }

  public static NotificationAnalyticsService newInstance(IterableAnalytics iterableAnalytics, MixpanelNotificationUtil mixpanelNotificationUtil) {
    return new NotificationAnalyticsService(iterableAnalytics, mixpanelNotificationUtil);
  }
}
