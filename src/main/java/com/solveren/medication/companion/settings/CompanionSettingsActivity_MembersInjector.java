/*
 * Fills the injectable fields of a CompanionSettingsActivity once the object already exists.
 * Eleven providers are taken in a fixed order by the constructor or by create and kept for the
 * injector's lifetime. Each injectMembers call asks every provider for a value and writes it into
 * the activity. Fields declared for the base activity types go through those types' own injectors
 * first, and the activity's two own fields are written last by the static setters at the bottom.
 */
package com.solveren.medication.companion.settings;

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
import com.solveren.parameters.ParametersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of activity
 * instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class CompanionSettingsActivity_MembersInjector implements MembersInjector<CompanionSettingsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<CompanionSettingsViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * Every parameter has a different generic type, so passing them in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public CompanionSettingsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CompanionSettingsViewModel.FactoryBuilder> viewModelsProvider, Provider<ParametersManager> parametersManagerProvider) {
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
    this.parametersManagerProvider = parametersManagerProvider;
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CompanionSettingsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CompanionSettingsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<ParametersManager> parametersManagerProvider) {
    return new CompanionSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, parametersManagerProvider);
  }

  /**
   * Calls get on each provider at injection time, not at construction time, so whether two
   * activities share an object depends only on how each provider is bound. No value is
   * null-checked here, and whatever a provider returns is stored as is.
   */
  @Override
  public void injectMembers(CompanionSettingsActivity instance) {
    // The four base fields written here and the four written below all come from helpers on the
    // base injectors, so the rules for those fields live in those injectors and not in this class.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // This is the last inherited field, and it is set before the activity's own fields.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity receives a FactoryBuilder, not a view model, so view model creation is left to
    // the activity.
    injectViewModels(instance, viewModelsProvider.get());
    injectParametersManager(instance, parametersManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter fills. The plain assignment below compiles
   * only while that field is visible within this package.
   */
  @InjectedFieldSignature("com.solveren.medication.companion.settings.CompanionSettingsActivity.viewModels")
  public static void injectViewModels(CompanionSettingsActivity instance,
      CompanionSettingsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  /**
   * Same direct-assignment pattern as injectViewModels, for the parametersManager field.
   */
  @InjectedFieldSignature("com.solveren.medication.companion.settings.CompanionSettingsActivity.parametersManager")
  public static void injectParametersManager(CompanionSettingsActivity instance,
      ParametersManager parametersManager) {
    instance.parametersManager = parametersManager;
  }
}
