/*
 * Fills the injected fields of a MealRemindersSettingsActivity from ten providers. The
 * constructor, or the static create, stores the providers. injectMembers then takes one value from
 * each provider and hands it to the base-class injectors in this order: BaseAppCompatActivity,
 * then BaseFragmentActivity, then AuthenticatedActivity. Last, it sets the activity's own
 * viewModels field. injectViewModels is static, so a caller that already holds a FactoryBuilder
 * can set that single field without the providers.
 */
package com.solveren.mealreminders.settings;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The injector holds only providers and no activity, so one instance can serve many activities;
 * each injectMembers call asks the providers again for values.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealRemindersSettingsActivity_MembersInjector implements MembersInjector<MealRemindersSettingsActivity> {
  // The first four providers feed fields set through BaseAppCompatActivity_MembersInjector, the
  // next four go through BaseFragmentActivity_MembersInjector, and the ninth through
  // AuthenticatedActivity_MembersInjector; only viewModelsProvider targets a field of this
  // activity class itself.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<MealRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider;

  // The providers are stored as given, with no null check and without calling them, so a null
  // provider shows up as a NullPointerException only when injectMembers calls get on it.
  public MealRemindersSettingsActivity_MembersInjector(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MealRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  // Takes the same ten providers in the same order as the constructor and returns the injector
  // typed as MembersInjector, so callers depend only on the interface.
  public static MembersInjector<MealRemindersSettingsActivity> create(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MealRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    return new MealRemindersSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(MealRemindersSettingsActivity instance) {
    // Each provider's get is called exactly once per injection, so whether the activity receives a
    // new or a shared object depends on how that provider's binding is set up, not on this method.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  // The annotation names the target field. The assignment below writes instance.viewModels
  // directly from another class, so that field cannot be private.
  @InjectedFieldSignature("com.solveren.mealreminders.settings.MealRemindersSettingsActivity.viewModels")
  public static void injectViewModels(MealRemindersSettingsActivity instance, MealRemindersSettingsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
