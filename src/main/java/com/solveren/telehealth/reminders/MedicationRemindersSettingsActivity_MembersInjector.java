/*
 * Fills the injectable fields of a MedicationRemindersSettingsActivity, including fields declared
 * on its base activity classes. injectMembers resolves each of the ten providers once and sets the
 * fields in a fixed order. Four go through BaseAppCompatActivity_MembersInjector, four through
 * BaseFragmentActivity_MembersInjector and one through AuthenticatedActivity_MembersInjector. The
 * activity's own view model factory builder comes last. Only that last field is written by a
 * method in this class; the others reuse the static injectors of the base classes.
 */
package com.solveren.telehealth.reminders;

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
 * No qualifiers are recorded, so every dependency comes from its unqualified binding.
 */
@DaggerGenerated
@QualifierMetadata
public final class MedicationRemindersSettingsActivity_MembersInjector implements MembersInjector<MedicationRemindersSettingsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Shared view model factory fed to the base activity, separate from the reminders-specific
   * builder held in viewModelsProvider.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Provider of the same FactoryBuilder type that
   * MedicationRemindersSettingsViewModel_FactoryBuilder_Factory constructs from a settings
   * reducer.
   */
  private final Provider<MedicationRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider;

  /**
   * Stores the providers without resolving them; the parameter order must match create(), and
   * injectMembers resolves them in the same order.
   */
  public MedicationRemindersSettingsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MedicationRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider) {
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

  public static MembersInjector<MedicationRemindersSettingsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MedicationRemindersSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    return new MedicationRemindersSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider);
  }

  /**
   * Each line writes a single independent field, so a provider that throws leaves the earlier
   * fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(MedicationRemindersSettingsActivity instance) {
    // The activity is passed to the base classes' static injectors, so it must be assignable to
    // the types those methods accept.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Only the launcher service comes from the authenticated-activity injector; the two blocks
    // before it cover the app-compat and fragment activity fields.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own field is set last, after all base-class fields.
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Writes the builder directly into the activity's viewModels field, so that field must be
   * non-private and non-final; a null is stored as given.
   */
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity.viewModels")
  public static void injectViewModels(MedicationRemindersSettingsActivity instance,
      MedicationRemindersSettingsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
