/*
 * Dagger members injector for AuthenticatedActivity. It keeps nine providers, and injectMembers
 * reads each one once and stores the value in the matching field. Eight of those fields are
 * inherited, so it hands them to the public static setters of
 * BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector. Only
 * launcherService is assigned by this class itself. The fill order is four BaseAppCompatActivity
 * fields, then four BaseFragmentActivity fields, then launcherService.
 */
package com.solveren.android.authenticated;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticatedActivity_MembersInjector implements MembersInjector<AuthenticatedActivity> {
  /**
   * Providers are kept unresolved. Each dependency is fetched only when injectMembers runs, once
   * per activity instance passed in.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Takes the nine providers in the same order as create, which forwards to this constructor
   * unchanged. No provider is called here.
   */
  public AuthenticatedActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
  }

  /**
   * Every provider get happens inside this call, so injecting two activities asks each provider
   * twice. Whether the instances are shared depends on the provider.
   */
  @Override
  public void injectMembers(AuthenticatedActivity instance) {
    // Inherited fields go through the base injector's static setters, with the instance passed as
    // a BaseAppCompatActivity. The assignment logic for a field therefore lives beside the
    // injector of the class that declares it.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, this.notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, this.internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, this.noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, this.commonViewModelsProvider.get());
    // The next four fields are declared on BaseFragmentActivity and are filled through that
    // class's injector in the same way.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, this.externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, this.returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, this.baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, this.fullscreenModalActivityCheckerProvider.get());
    // The activity's own field is set last, after all inherited fields are in place.
    injectLauncherService(instance, this.launcherServiceProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new injector. The return type is the
   * MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<AuthenticatedActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider) {
    return new AuthenticatedActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider);
  }

  /**
   * The annotation names the exact field this setter writes. The assignment runs from this class,
   * so the field must be visible from its package.
   */
  @InjectedFieldSignature("com.solveren.android.authenticated.AuthenticatedActivity.launcherService")
  public static void injectLauncherService(AuthenticatedActivity instance,
      LauncherService launcherService) {
    instance.launcherService = launcherService;
  }
}
