/*
 * Dagger members injector for RedeemRewardWebActivity that fills eleven fields. The first ten are
 * set through the static setters of the BaseAppCompatActivity, BaseFragmentActivity and
 * WebViewActivity injectors, which this activity's instance is passed to. The last one, the
 * redeem-reward controller factory, is set through this class's own setter. injectMembers works
 * through them in that order, querying each provider once per injection.
 */
package com.solveren.ui.rewards;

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
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;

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
public final class RedeemRewardWebActivity_MembersInjector implements MembersInjector<RedeemRewardWebActivity> {
  // These four providers feed the setters of BaseAppCompatActivity_MembersInjector in
  // injectMembers.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  // These four providers feed the setters of BaseFragmentActivity_MembersInjector.
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // These two providers feed the setters of WebViewActivity_MembersInjector.
  private final Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

  private final Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

  // The only provider whose field is set by this class's own setter.
  private final Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider;

  // Parameter order matters: injectMembers uses each stored provider for one specific field, so
  // swapped arguments of the same type would inject into the wrong field.
  public RedeemRewardWebActivity_MembersInjector(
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
      Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider) {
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
    this.redeemRewardWebViewControllerFactoryProvider = redeemRewardWebViewControllerFactoryProvider;
  }

  // Static entry point that keeps the constructor's parameter order.
  public static MembersInjector<RedeemRewardWebActivity> create(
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
      Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider) {
    return new RedeemRewardWebActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, webTaskActivityControllerFactoryProvider, webViewActivityControllerFactoryProvider, redeemRewardWebViewControllerFactoryProvider);
  }

  @Override
  public void injectMembers(RedeemRewardWebActivity instance) {
    // The BaseAppCompatActivity setters receive the notification analytics service, internal
    // analytics client, launcher and common view model factory.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The BaseFragmentActivity setters receive the external link service, return-to-trainer
    // checker, intent factory and fullscreen modal checker.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The WebViewActivity setters receive both controller factories.
    WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
    WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
    // Sets the field declared on RedeemRewardWebActivity itself.
    injectRedeemRewardWebViewControllerFactory(instance, redeemRewardWebViewControllerFactoryProvider.get());
  }

  // Direct assignment, so the field must stay non-private and in this package.
  @InjectedFieldSignature("com.solveren.ui.rewards.RedeemRewardWebActivity.redeemRewardWebViewControllerFactory")
  public static void injectRedeemRewardWebViewControllerFactory(
      RedeemRewardWebActivity instance,
      RedeemRewardWebViewControllerFactory redeemRewardWebViewControllerFactory) {
    instance.redeemRewardWebViewControllerFactory = redeemRewardWebViewControllerFactory;
  }
}
