/*
 * Supplies NotificationAnalyticsServiceMigration by passing a NotificationAnalyticsService to the
 * module, which returns it as the other type. The service comes from its own provider on each
 * get(), and the static helper makes the module call and the null check.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.notifications.NotificationAnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_NotificationAnalyticsServiceFactory implements Factory<NotificationAnalyticsServiceMigration> {
  private final AppModule module;

  // Its type differs from the type this factory produces. The module method bridges the two, so
  // changing either signature means changing that method too.
  private final Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

  public AppModule_NotificationAnalyticsServiceFactory(AppModule module,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider) {
    this.module = module;
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
  }

  @Override
  public NotificationAnalyticsServiceMigration get() {
    // No caching: each call re-resolves the service and re-runs the module method.
    return notificationAnalyticsService(module, notificationAnalyticsServiceProvider.get());
  }

  public static AppModule_NotificationAnalyticsServiceFactory create(AppModule module,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider) {
    return new AppModule_NotificationAnalyticsServiceFactory(module, notificationAnalyticsServiceProvider);
  }

  public static NotificationAnalyticsServiceMigration notificationAnalyticsService(AppModule instance,
      NotificationAnalyticsService notificationAnalyticsService) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationAnalyticsService(notificationAnalyticsService));
  }
}
