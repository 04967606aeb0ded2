/*
 * Fills the dependencies of LogCustomFoodActivity with Dagger: the constructor keeps twelve
 * providers, and injectMembers fetches one value from each and hands it on. The first eight values
 * go to fields declared on the base activity classes through their own injectors, and the last
 * four are written by this class's static methods straight into the activity's package-visible
 * fields. The activity reaches this code from onCreate, through the food logging component, before
 * any injected field is read.
 */
package com.solveren.foodlogging;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.HelpService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for the activity; the suppressed warnings cover the unchecked and raw
 * provider types.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogCustomFoodActivity_MembersInjector implements MembersInjector<LogCustomFoodActivity> {
  // Each provider is queried once per injectMembers call, so scoping inside the provider decides
  // whether instances are shared between activities.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // The last four providers feed fields declared in LogCustomFoodActivity itself; the ones above
  // feed base activity fields.
  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<NavDrawerProvider> navDrawerProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public LogCustomFoodActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<NavDrawerProvider> navDrawerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.navDrawerProvider = navDrawerProvider;
  }

  // Static factory that takes the providers in the same order as the constructor; swapping two
  // providers of the same type would compile but inject the wrong values.
  public static MembersInjector<LogCustomFoodActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<NavDrawerProvider> navDrawerProvider) {
    return new LogCustomFoodActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, foodLoggingControllerFactoryProvider, helpServiceProvider, foodEntriesTableProvider, navDrawerProvider);
  }

  // Base class members are set before the activity's own fields, following the class hierarchy
  // from the top down; each get() call may create a new instance.
  @Override
  public void injectMembers(LogCustomFoodActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectFoodLoggingControllerFactory(instance, foodLoggingControllerFactoryProvider.get());
    injectHelpService(instance, helpServiceProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectNavDrawerProvider(instance, navDrawerProvider.get());
  }

  // Direct field writes like this one need the target field to be non-private and in this package;
  // the annotation records which field is written.
  @InjectedFieldSignature("com.solveren.foodlogging.LogCustomFoodActivity.foodEntriesTable")
  public static void injectFoodEntriesTable(LogCustomFoodActivity instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  // Sets the factory that onCreate uses to build the food logging controller from the intent
  // extras.
  @InjectedFieldSignature("com.solveren.foodlogging.LogCustomFoodActivity.foodLoggingControllerFactory")
  public static void injectFoodLoggingControllerFactory(LogCustomFoodActivity instance,
      FoodLoggingControllerFactory foodLoggingControllerFactory) {
    instance.foodLoggingControllerFactory = foodLoggingControllerFactory;
  }

  // Sets the service handed to the master database request in onResume.
  @InjectedFieldSignature("com.solveren.foodlogging.LogCustomFoodActivity.helpService")
  public static void injectHelpService(LogCustomFoodActivity instance, HelpService helpService) {
    instance.helpService = helpService;
  }

  // Sets the provider that onCreate uses to build the standalone navigation drawer.
  @InjectedFieldSignature("com.solveren.foodlogging.LogCustomFoodActivity.navDrawerProvider")
  public static void injectNavDrawerProvider(LogCustomFoodActivity instance,
      NavDrawerProvider navDrawerProvider) {
    instance.navDrawerProvider = navDrawerProvider;
  }
}
