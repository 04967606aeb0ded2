/*
 * Dagger members injector for BaseAppCompatActivity. It keeps four providers, and injectMembers
 * reads each once and assigns the result to the matching field. Its static inject methods are
 * public so subclass injectors, such as the AuthenticatedActivity one, can reuse them for these
 * inherited fields.
 */
package com.solveren.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.lifecycle.AppViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseAppCompatActivity_MembersInjector implements MembersInjector<BaseAppCompatActivity> {
  /**
   * Each provider is stored unresolved. Its get is called only inside injectMembers, once per
   * activity passed in.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  public BaseAppCompatActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
  }

  @Override
  public void injectMembers(BaseAppCompatActivity instance) {
    // Fields are filled in a fixed order, and each value is assigned as returned by its provider,
    // with no null check.
    injectNotificationAnalyticsService(instance, this.notificationAnalyticsServiceProvider.get());
    injectInternalAnalyticsClient(instance, this.internalAnalyticsClientProvider.get());
    injectNoomLauncher(instance, this.noomLauncherProvider.get());
    injectCommonViewModels(instance, this.commonViewModelsProvider.get());
  }

  /**
   * Thin wrapper over the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<BaseAppCompatActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider) {
    return new BaseAppCompatActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider);
  }

  /**
   * Each setter writes its field directly from this class, so the field must be visible from this
   * package. The annotation names the field targeted.
   */
  @InjectedFieldSignature("com.solveren.android.base.BaseAppCompatActivity.notificationAnalyticsService")
  public static void injectNotificationAnalyticsService(BaseAppCompatActivity instance,
      NotificationAnalyticsServiceMigration notificationAnalyticsService) {
    instance.notificationAnalyticsService = notificationAnalyticsService;
  }

  @InjectedFieldSignature("com.solveren.android.base.BaseAppCompatActivity.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(BaseAppCompatActivity instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }

  @InjectedFieldSignature("com.solveren.android.base.BaseAppCompatActivity.noomLauncher")
  public static void injectNoomLauncher(BaseAppCompatActivity instance,
      INoomLauncher noomLauncher) {
    instance.noomLauncher = noomLauncher;
  }

  @AppViewModels
  @InjectedFieldSignature("com.solveren.android.base.BaseAppCompatActivity.commonViewModels")
  public static void injectCommonViewModels(BaseAppCompatActivity instance,
      ViewModelProvider.Factory commonViewModels) {
    instance.commonViewModels = commonViewModels;
  }
}
