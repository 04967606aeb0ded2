/*
 * Fills the injected fields of a DeeplinkActivity after it has been created. injectMembers first
 * sets the four fields handled by BaseAppCompatActivity_MembersInjector, then sets
 * deeplinkService, which DeeplinkActivity declares itself. Each of the five providers is read
 * exactly once per injectMembers call. The static injectDeeplinkService writes only that one field
 * and can be used without building this injector.
 */
package com.solveren.ui.deeplink;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.service.deeplink.DeeplinkService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  // The first four providers serve fields written through the base activity's injector. Only
  // deeplinkServiceProvider serves a field of DeeplinkActivity.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Its value goes into the base activity's commonViewModels field via injectCommonViewModels.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  public DeeplinkActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    return new DeeplinkActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, deeplinkServiceProvider);
  }

  // The base-class fields are set first, so every inherited dependency is in place before
  // deeplinkService is assigned. If a provider throws partway through, the fields set before it
  // remain set.
  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // Delegates to the base injector, so the base class's field writes are not copied here.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    injectDeeplinkService(instance, deeplinkServiceProvider.get());
  }

  // A plain field assignment, so the field must be at least package-visible. That is why this
  // injector lives in the activity's package.
  @InjectedFieldSignature("com.solveren.ui.deeplink.DeeplinkActivity.deeplinkService")
  public static void injectDeeplinkService(DeeplinkActivity instance,
      DeeplinkService deeplinkService) {
    instance.deeplinkService = deeplinkService;
  }
}
