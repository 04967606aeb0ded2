/*
 * Fills the dependency fields of a MealPlanRoutingActivity after the object already exists.
 * Thirteen providers are stored at construction. Each call to injectMembers pulls one value from
 * every provider and writes it into the activity. Values for fields declared on the activity's
 * base classes go through the injectors of BaseAppCompatActivity, BaseFragmentActivity and
 * AuthenticatedActivity. The activity's own four fields are set by the static setters at the
 * bottom. Nothing is fetched until injectMembers runs, so each injection receives whatever the
 * providers return at that moment.
 */
package com.solveren.mealplan.ui;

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
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MealPlanRoutingActivity_MembersInjector implements MembersInjector<MealPlanRoutingActivity> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved only when
   * injectMembers calls get(). The first four serve fields that
   * BaseAppCompatActivity_MembersInjector assigns.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  /**
   * This provider and the next three serve the fields assigned through
   * BaseFragmentActivity_MembersInjector.
   */
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Serves the one field assigned through AuthenticatedActivity_MembersInjector. The remaining
   * four providers serve fields declared on MealPlanRoutingActivity itself.
   */
  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<WebActivityIntentProvider> webActivityIntentProvider;

  private final Provider<InAppMessageRepo> inAppMessageRepoProvider;

  /**
   * Arguments are matched only by position. Every parameter here has a distinct provided type, so
   * passing two of them in the wrong order fails to compile rather than wiring a value into the
   * wrong field.
   */
  public MealPlanRoutingActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider, Provider<Parameters> parametersProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.parametersProvider = parametersProvider;
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.webActivityIntentProvider = webActivityIntentProvider;
    this.inAppMessageRepoProvider = inAppMessageRepoProvider;
  }

  /**
   * Static entry point that does no more than the constructor and takes the same arguments in the
   * same order.
   */
  public static MembersInjector<MealPlanRoutingActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider, Provider<Parameters> parametersProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider) {
    return new MealPlanRoutingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, parametersProvider, mealPlanRepoProvider, webActivityIntentProvider, inAppMessageRepoProvider);
  }

  /**
   * Base-class fields are filled first, from BaseAppCompatActivity down through
   * AuthenticatedActivity, then the activity's own fields. If any get() throws, the fields
   * assigned before it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(MealPlanRoutingActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own fields are next. Each static setter below writes one field directly,
    // which requires those fields to be non-private and reachable from this package.
    injectParameters(instance, parametersProvider.get());
    injectMealPlanRepo(instance, mealPlanRepoProvider.get());
    injectWebActivityIntentProvider(instance, webActivityIntentProvider.get());
    injectInAppMessageRepo(instance, inAppMessageRepoProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Because the setter is
   * public and static, code holding an instance can set inAppMessageRepo alone without running
   * injectMembers.
   */
  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlanRoutingActivity.inAppMessageRepo")
  public static void injectInAppMessageRepo(MealPlanRoutingActivity instance,
      InAppMessageRepo inAppMessageRepo) {
    // A plain field write. A null instance throws NullPointerException here, while a null repo
    // argument is simply stored.
    instance.inAppMessageRepo = inAppMessageRepo;
  }

  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlanRoutingActivity.mealPlanRepo")
  public static void injectMealPlanRepo(MealPlanRoutingActivity instance,
      MealPlanRepo mealPlanRepo) {
    instance.mealPlanRepo = mealPlanRepo;
  }

  /**
   * Same pattern as the other setters. injectMembers reaches this one first among the activity's
   * own fields, before mealPlanRepo, webActivityIntentProvider and inAppMessageRepo.
   */
  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlanRoutingActivity.parameters")
  public static void injectParameters(MealPlanRoutingActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlanRoutingActivity.webActivityIntentProvider")
  public static void injectWebActivityIntentProvider(MealPlanRoutingActivity instance,
      WebActivityIntentProvider webActivityIntentProvider) {
    instance.webActivityIntentProvider = webActivityIntentProvider;
  }
}
