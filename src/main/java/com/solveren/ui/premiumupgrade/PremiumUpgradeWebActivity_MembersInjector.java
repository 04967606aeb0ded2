/*
 * Fills every injected field of a PremiumUpgradeWebActivity, including fields declared on its base
 * classes. The constructor stores thirteen providers, one for each field. injectMembers then calls
 * get() on each in a fixed order and hands the value to a static setter. The first ten values go
 * to setters on the BaseAppCompatActivity, BaseFragmentActivity and WebViewActivity injectors. The
 * last three go to setters declared here for the activity's own premiumUpgradeRepo, upsellAdRepo
 * and scope fields.
 */
package com.solveren.ui.premiumupgrade;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.util.coroutines.IoSupervisor;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class PremiumUpgradeWebActivity_MembersInjector implements MembersInjector<PremiumUpgradeWebActivity> {
  /**
   * Each provider field serves exactly one injected field and is read only inside injectMembers.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the generic ViewModelProvider.Factory that the BaseAppCompatActivity setter stores as
   * commonViewModels.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

  private final Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

  private final Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider;

  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is requested until
   * injectMembers runs. The parameter order matches create.
   */
  public PremiumUpgradeWebActivity_MembersInjector(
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
      Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider, Provider<CoroutineScope> scopeProvider) {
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
    this.premiumUpgradeRepoProvider = premiumUpgradeRepoProvider;
    this.upsellAdRepoProvider = upsellAdRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static MembersInjector<PremiumUpgradeWebActivity> create(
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
      Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new PremiumUpgradeWebActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, webTaskActivityControllerFactoryProvider, webViewActivityControllerFactoryProvider, premiumUpgradeRepoProvider, upsellAdRepoProvider, scopeProvider);
  }

  /**
   * The calls run in this order: four BaseAppCompatActivity fields, then four BaseFragmentActivity
   * fields, then two WebViewActivity fields, and last the three fields declared on
   * PremiumUpgradeWebActivity. Each provider is asked once per call. Injecting the same activity
   * twice therefore replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PremiumUpgradeWebActivity instance) {
    // These fields belong to base classes, so they are written through static setters on those
    // classes' injectors. A change to one of those setters' names or parameter types breaks the
    // matching line here.
    com.solveren.android.base.BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    com.solveren.android.base.BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    com.solveren.android.base.BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    com.solveren.android.base.BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    com.solveren.android.base.BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    com.solveren.android.base.BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    com.solveren.android.base.BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    com.solveren.android.base.BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The two controller factories are set through the WebViewActivity injector, whose setters
    // accept this activity as their instance argument.
    com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
    com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
    // The activity's own fields come last, after every inherited field is already in place.
    injectPremiumUpgradeRepo(instance, premiumUpgradeRepoProvider.get());
    injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  /**
   * Direct assignment, so premiumUpgradeRepo must be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity.premiumUpgradeRepo")
  public static void injectPremiumUpgradeRepo(PremiumUpgradeWebActivity instance,
      PremiumUpgradeRepo premiumUpgradeRepo) {
    instance.premiumUpgradeRepo = premiumUpgradeRepo;
  }

  @IoSupervisor
  @InjectedFieldSignature("com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity.scope")
  public static void injectScope(PremiumUpgradeWebActivity instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  /**
   * Like the other setters it is public and static, so upsellAdRepo can also be set without the
   * providers.
   */
  @InjectedFieldSignature("com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity.upsellAdRepo")
  public static void injectUpsellAdRepo(PremiumUpgradeWebActivity instance,
      UpsellAdRepo upsellAdRepo) {
    instance.upsellAdRepo = upsellAdRepo;
  }
}
