/*
 * Fills the injected fields of a RewardsLevelsActivity from twelve providers that are stored when
 * the injector is built. injectMembers takes one value from each provider and hands it on in a
 * fixed order. Four go to the BaseAppCompatActivity injector and four to the BaseFragmentActivity
 * injector. One goes to the AuthenticatedActivity injector, and the last three go to this class's
 * own static setters, which write the activity's factory, rewardsIntentFactory and router fields
 * directly. create only forwards to the constructor, so both build the same injector.
 */
package com.solveren.rewards.levels;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.navigation.Router;
import com.solveren.rewards.RewardsIntentFactory;
import com.solveren.rewards.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsLevelsActivity_MembersInjector implements MembersInjector<RewardsLevelsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Has the same type as factoryProvider, but this one feeds the commonViewModels field through
   * the BaseAppCompatActivity injector, while factoryProvider feeds the activity's own factory
   * field; swapping the two would still compile and would only show up as the wrong ViewModel
   * factory at runtime.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<RewardsIntentFactory> rewardsIntentFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public RewardsLevelsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RewardsIntentFactory> rewardsIntentFactoryProvider, Provider<Router> routerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.factoryProvider = factoryProvider;
    this.rewardsIntentFactoryProvider = rewardsIntentFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Arguments are passed to the constructor in the same order; since commonViewModelsProvider and
   * factoryProvider share the type ViewModelProvider.Factory, a caller that swaps them gets no
   * compile error.
   */
  public static MembersInjector<RewardsLevelsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RewardsIntentFactory> rewardsIntentFactoryProvider, Provider<Router> routerProvider) {
    return new RewardsLevelsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, factoryProvider, rewardsIntentFactoryProvider, routerProvider);
  }

  /**
   * Calls get once per provider on every injection, so whether two activities receive the same
   * object or fresh ones depends on each provider, not on this method.
   */
  @Override
  public void injectMembers(RewardsLevelsActivity instance) {
    // The fields handled by the base activity injectors are filled first, and the three fields
    // belonging to RewardsLevelsActivity are set last.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The launcher service is set through the AuthenticatedActivity injector rather than through
    // this class.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // Uses factoryProvider, the provider marked for the @ViewModels qualifier, not
    // commonViewModelsProvider.
    injectFactory(instance, factoryProvider.get());
    injectRewardsIntentFactory(instance, rewardsIntentFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.rewards.levels.RewardsLevelsActivity.factory")
  @ViewModels
  public static void injectFactory(RewardsLevelsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Plain field write with no checks; a null argument is stored as given.
   */
  @InjectedFieldSignature("com.solveren.rewards.levels.RewardsLevelsActivity.rewardsIntentFactory")
  public static void injectRewardsIntentFactory(RewardsLevelsActivity instance,
      RewardsIntentFactory rewardsIntentFactory) {
    instance.rewardsIntentFactory = rewardsIntentFactory;
  }

  /**
   * Plain field write; the same package-access rule as injectFactory applies to the router field.
   */
  @InjectedFieldSignature("com.solveren.rewards.levels.RewardsLevelsActivity.router")
  public static void injectRouter(RewardsLevelsActivity instance, Router router) {
    instance.router = router;
  }
}
