/*
 * Fills the injectable fields of an UpsellActivity from eleven providers. The injector is built
 * once, through create or the constructor, and only holds the providers without resolving them.
 * Each later injectMembers call asks every provider for a value and writes it into the activity.
 * Ten of those values are written through the static helpers of three other injectors. Only the
 * upsell service field is written here, by injectUpsellService.
 */
package com.solveren.ui.upsell;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.service.upsell.UpsellService;
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds nothing but final provider references, so one injector can be reused for any number of
 * UpsellActivity instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class UpsellActivity_MembersInjector implements MembersInjector<UpsellActivity> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call fetches its values
   * from them at that moment. Whether a provider hands back a shared or a new object is decided by
   * its binding, not here.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

  private final Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

  private final Provider<UpsellService> upsellServiceProvider;

  /**
   * Only stores the eleven provider references under the matching field names. Nothing is resolved
   * yet, so no dependency value is created until injectMembers runs.
   */
  public UpsellActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider,
      Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider,
      Provider<UpsellService> upsellServiceProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.webTaskActivityControllerFactoryProvider = webTaskActivityControllerFactoryProvider;
    this.webViewActivityControllerFactoryProvider = webViewActivityControllerFactoryProvider;
    this.upsellServiceProvider = upsellServiceProvider;
  }

  /**
   * Static entry point that forwards the eleven providers unchanged and in the same order to the
   * constructor, and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<UpsellActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider,
      Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider,
      Provider<UpsellService> upsellServiceProvider) {
    return new UpsellActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, webTaskActivityControllerFactoryProvider, webViewActivityControllerFactoryProvider, upsellServiceProvider);
  }

  /**
   * Calls get on each provider once per call, in the order written, and assigns the result. If one
   * get throws, the fields assigned before it keep their new values and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(UpsellActivity instance) {
    // The four BaseAppCompatActivity_MembersInjector helpers run first, then the
    // BaseFragmentActivity_MembersInjector and WebViewActivity_MembersInjector ones. This fixed
    // order leaves the upsell service to be written last.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // These helpers take the UpsellActivity instance as it is, so UpsellActivity must be
    // assignable to whatever parameter type they declare.
    WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
    WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
    // The only field set by this class's own helper, resolved after all ten others.
    injectUpsellService(instance, upsellServiceProvider.get());
  }

  /**
   * Assigns the field named in the annotation directly, so UpsellActivity.upsellService must be
   * visible from this package. Being public and static, it can also be called on its own to set
   * just that field without any provider.
   */
  @InjectedFieldSignature("com.solveren.ui.upsell.UpsellActivity.upsellService")
  public static void injectUpsellService(UpsellActivity instance, UpsellService upsellService) {
    instance.upsellService = upsellService;
  }
}
