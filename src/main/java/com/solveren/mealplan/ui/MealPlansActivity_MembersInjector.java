/*
 * Fills the dependency fields of a MealPlansActivity. Eleven providers are stored at construction,
 * and injectMembers draws one value from each and writes it into the activity. The first eight
 * values go to fields on BaseAppCompatActivity and BaseFragmentActivity through those classes'
 * injectors. The last three go to the activity's own viewModels, parameters and analytics fields
 * through the static setters at the bottom. No AuthenticatedActivity step appears in this chain.
 */
package com.solveren.mealplan.ui;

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
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MealPlansActivity_MembersInjector implements MembersInjector<MealPlansActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  /**
   * Serves the InternalAnalyticsClient field on BaseAppCompatActivity. analyticsProvider below
   * serves the activity's own analytics field. Each provider is asked separately, so whether both
   * fields end up holding the same object depends on how those providers are bound.
   */
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Supplies a MealPlansViewModel.FactoryBuilder rather than a ready view model. The builder's own
   * construction is handled by MealPlansViewModel_FactoryBuilder_Factory.
   */
  private final Provider<MealPlansViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  /**
   * Two parameters share the type Provider<InternalAnalyticsClient> and are matched only by
   * position. Swapping the second and the last argument still compiles, and each client then lands
   * in the other field.
   */
  public MealPlansActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MealPlansViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point equal to the constructor. It takes the same positional order, so the same
   * caution about the two analytics providers applies.
   */
  public static MembersInjector<MealPlansActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MealPlansViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    return new MealPlansActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider, parametersProvider, analyticsProvider);
  }

  /**
   * Base-class fields are filled first, in the order BaseAppCompatActivity then
   * BaseFragmentActivity. A get() that throws partway leaves every later field unassigned, while
   * earlier fields remain set.
   */
  @Override
  public void injectMembers(MealPlansActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity's own fields follow in the order viewModels, parameters, analytics. Each
    // receives one fresh get() result per injectMembers call.
    injectViewModels(instance, viewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter writes a single field directly. It can be called on its own, for example to set
   * just analytics on an existing instance without running the full injection.
   */
  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlansActivity.analytics")
  public static void injectAnalytics(MealPlansActivity instance,
      InternalAnalyticsClient analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlansActivity.parameters")
  public static void injectParameters(MealPlansActivity instance, Parameters parameters) {
    // A plain assignment. A null instance throws NullPointerException here, and a null parameters
    // value is stored as is.
    instance.parameters = parameters;
  }

  /**
   * Stores the builder object itself. The activity receives whichever builder viewModelsProvider
   * returned for this injection.
   */
  @InjectedFieldSignature("com.solveren.mealplan.ui.MealPlansActivity.viewModels")
  public static void injectViewModels(MealPlansActivity instance,
      MealPlansViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
