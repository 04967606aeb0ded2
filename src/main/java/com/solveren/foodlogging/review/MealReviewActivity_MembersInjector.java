/*
 * Fills the injectable fields of a MealReviewActivity from sixteen providers. injectMembers asks
 * each provider once and assigns the values in a fixed order. It first sets four fields through
 * BaseAppCompatActivity_MembersInjector and four through BaseFragmentActivity_MembersInjector,
 * then eight fields declared on MealReviewActivity itself. The public static inject methods each
 * do one assignment; DaggerMealReviewComponent also calls them directly, with values it reads from
 * its dependencies. Because they write the fields directly, those fields cannot be private in
 * MealReviewActivity.
 */
package com.solveren.foodlogging.review;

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
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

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
public final class MealReviewActivity_MembersInjector implements MembersInjector<MealReviewActivity> {
  // The providers for inherited fields come first, in the same order injectMembers uses them.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Supplies the base class's shared ViewModelProvider.Factory, which is separate from the
  // screen-specific viewModels provider below.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  // Feeds the BaseIntentFactory field that is set through BaseFragmentActivity_MembersInjector.
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // From here on, the providers serve fields declared on MealReviewActivity itself.
  private final Provider<Clock> clockProvider;

  // A second BaseIntentFactory provider, for MealReviewActivity's own baseIntentFactory field; it
  // is read separately from the first even if both yield the same object.
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider2;

  // Supplies the meal review view-model factory builder that is stored in the activity's
  // viewModels field.
  private final Provider<MealReviewViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SavedMealsTable> savedMealsTableProvider;

  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<SettingsTable> settingsTableProvider;

  // Stores the providers as given, with no null checks; the parameter order matches create and the
  // field list.
  public MealReviewActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<MealReviewViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<SettingsTable> settingsTableProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.clockProvider = clockProvider;
    this.baseIntentFactoryProvider2 = baseIntentFactoryProvider2;
    this.viewModelsProvider = viewModelsProvider;
    this.parametersProvider = parametersProvider;
    this.savedMealsTableProvider = savedMealsTableProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.settingsTableProvider = settingsTableProvider;
  }

  // Static wrapper over the constructor with the same argument order. The two BaseIntentFactory
  // providers share a type, so swapping them would still compile but would fill the wrong fields.
  public static MembersInjector<MealReviewActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<MealReviewViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<SettingsTable> settingsTableProvider) {
    return new MealReviewActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, clockProvider, baseIntentFactoryProvider2, viewModelsProvider, parametersProvider, savedMealsTableProvider, foodLoggingControllerFactoryProvider, foodEntriesTableProvider, settingsTableProvider);
  }

  @Override
  public void injectMembers(MealReviewActivity instance) {
    // Inherited fields are set before the activity's own. Each provider's get runs once per call,
    // so injecting the same activity again can assign new instances.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // These unqualified calls resolve to this class's static setters, which write
    // MealReviewActivity's own fields.
    injectClock(instance, clockProvider.get());
    // Writes the subclass's baseIntentFactory field; the base-class field was already set above
    // from baseIntentFactoryProvider.
    injectBaseIntentFactory(instance, baseIntentFactoryProvider2.get());
    injectViewModels(instance, viewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectSavedMealsTable(instance, savedMealsTableProvider.get());
    injectFoodLoggingControllerFactory(instance, foodLoggingControllerFactoryProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectSettingsTable(instance, settingsTableProvider.get());
  }

  // Each static setter is a plain field assignment with no null check; InjectedFieldSignature
  // names the field it writes.
  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(MealReviewActivity instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.clock")
  public static void injectClock(MealReviewActivity instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.foodEntriesTable")
  public static void injectFoodEntriesTable(MealReviewActivity instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.foodLoggingControllerFactory")
  public static void injectFoodLoggingControllerFactory(MealReviewActivity instance,
      FoodLoggingControllerFactory foodLoggingControllerFactory) {
    instance.foodLoggingControllerFactory = foodLoggingControllerFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.parameters")
  public static void injectParameters(MealReviewActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.savedMealsTable")
  public static void injectSavedMealsTable(MealReviewActivity instance,
      SavedMealsTable savedMealsTable) {
    instance.savedMealsTable = savedMealsTable;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.settingsTable")
  public static void injectSettingsTable(MealReviewActivity instance,
      SettingsTable settingsTable) {
    instance.settingsTable = settingsTable;
  }

  // Receives the builder that DaggerMealReviewComponent makes for each injection, or whatever
  // viewModelsProvider yields when injectMembers is used.
  @InjectedFieldSignature("com.solveren.foodlogging.review.MealReviewActivity.viewModels")
  public static void injectViewModels(MealReviewActivity instance,
      MealReviewViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
