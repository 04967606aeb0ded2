/*
 * Fills the fields of a MedicationHistoryActivity that already exists. It holds ten providers, one
 * per field. injectMembers fetches a value from each provider and passes it to the setter helpers
 * of three base-class injectors, then sets the activity's own viewModels field. Compared with the
 * complete-labs injector, it also sets a launcher service through the authenticated-activity
 * helper. It also stores a view-model factory builder where that injector stores a reducer.
 */
package com.solveren.telehealth.medicationhistory;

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

@QualifierMetadata
@DaggerGenerated
public final class MedicationHistoryActivity_MembersInjector implements MembersInjector<MedicationHistoryActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Feeds the AuthenticatedActivity helper. It is the one dependency here beyond the eight that
   * are handed to the BaseAppCompatActivity and BaseFragmentActivity helpers.
   */
  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Yields a MedicationHistoryViewModel.FactoryBuilder, not a view model. The activity's
   * viewModels field therefore holds a builder object.
   */
  private final Provider<MedicationHistoryViewModel.FactoryBuilder> viewModelsProvider;

  public MedicationHistoryActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MedicationHistoryViewModel.FactoryBuilder> viewModelsProvider) {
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

  /**
   * Returns the injector typed as MembersInjector<MedicationHistoryActivity> and passes the ten
   * providers to the constructor in the same order.
   */
  public static MembersInjector<MedicationHistoryActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MedicationHistoryViewModel.FactoryBuilder> viewModelsProvider) {
    return new MedicationHistoryActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider);
  }

  /**
   * Must run before the activity reads any of these fields. Every call fetches fresh values, so
   * calling it again may replace the fields with different instances.
   */
  @Override
  public void injectMembers(MedicationHistoryActivity instance) {
    // The helpers run in a fixed order: four BaseAppCompatActivity fields, then four
    // BaseFragmentActivity fields, then one AuthenticatedActivity field, and viewModels last. That
    // makes ten assignments in all.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The launcher service is set after the base fields and before viewModels. If this provider
    // throws, the assignments stop at the exception and viewModels stays unset.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity-specific field goes last, after every base-class helper has run.
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes,
   * MedicationHistoryActivity.viewModels.
   */
  @InjectedFieldSignature("com.solveren.telehealth.medicationhistory.MedicationHistoryActivity.viewModels")
  public static void injectViewModels(MedicationHistoryActivity instance,
      MedicationHistoryViewModel.FactoryBuilder viewModels) {
    // This is a direct field assignment, so viewModels must be visible from this package rather
    // than private. A null builder is stored unchanged.
    instance.viewModels = viewModels;
  }
}
