/*
 * Fills the injectable fields of YourPrescriptionsActivity for Dagger, because Android creates
 * activities itself and dependencies cannot arrive through a constructor. Thirteen providers are
 * stored at construction. injectMembers asks each provider for one value and writes it to the
 * activity: first the eight fields declared on the base activity classes, through those classes'
 * own injectors, then the activity's five fields, through the static inject methods below. Those
 * static methods assign the fields directly, so the fields must stay non-private in the activity.
 */
package com.solveren.telehealth.prescriptions;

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
import com.solveren.android.navigation.Router;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata carries no arguments, so none of the injected fields has a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class YourPrescriptionsActivity_MembersInjector implements MembersInjector<YourPrescriptionsActivity> {
  /**
   * The first eight providers feed fields declared on the shared base activity classes, not on
   * YourPrescriptionsActivity itself.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory stored as the base class's common view model factory;
   * the graph decides its concrete type.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<Router> routerProvider;

  /**
   * The last five providers map one-to-one to the activity's own fields, which the inject methods
   * at the end of this class fill.
   */
  private final Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

  private final Provider<TelehealthAnalytics> telehealthAnalyticsProvider;

  private final Provider<MedicationTrackerAnalytics> medicationTrackerAnalyticsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Every parameter has a distinct Provider type, so arguments passed out of order in create()
   * fail to compile rather than wiring the wrong value.
   */
  public YourPrescriptionsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Router> routerProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<MedicationTrackerAnalytics> medicationTrackerAnalyticsProvider,
      Provider<Clock> clockProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.routerProvider = routerProvider;
    this.telehealthOnboardingCardRepoProvider = telehealthOnboardingCardRepoProvider;
    this.telehealthAnalyticsProvider = telehealthAnalyticsProvider;
    this.medicationTrackerAnalyticsProvider = medicationTrackerAnalyticsProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers see only
   * injectMembers.
   */
  public static MembersInjector<YourPrescriptionsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Router> routerProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<MedicationTrackerAnalytics> medicationTrackerAnalyticsProvider,
      Provider<Clock> clockProvider) {
    return new YourPrescriptionsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, routerProvider, telehealthOnboardingCardRepoProvider, telehealthAnalyticsProvider, medicationTrackerAnalyticsProvider, clockProvider);
  }

  /**
   * Call this before the activity reads any of these fields. The instance is not null-checked
   * here, and each call pulls a fresh value from all thirteen providers.
   */
  @Override
  public void injectMembers(YourPrescriptionsActivity instance) {
    // Base-class fields are filled before the activity's own, so inherited state is in place
    // before the subclass fields are set. The four BaseAppCompatActivity fields come before the
    // four BaseFragmentActivity ones.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // From here on, the fields belong to YourPrescriptionsActivity itself. Calling injectMembers a
    // second time overwrites these values, possibly with new objects, depending on each binding.
    injectRouter(instance, routerProvider.get());
    injectTelehealthOnboardingCardRepo(instance, telehealthOnboardingCardRepoProvider.get());
    injectTelehealthAnalytics(instance, telehealthAnalyticsProvider.get());
    injectMedicationTrackerAnalytics(instance, medicationTrackerAnalyticsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes, so the method
   * can be mapped back to that field.
   */
  @InjectedFieldSignature("com.solveren.telehealth.prescriptions.YourPrescriptionsActivity.router")
  public static void injectRouter(YourPrescriptionsActivity instance, Router router) {
    // This is a plain assignment with no null check, so whatever the caller passes is stored as
    // is.
    instance.router = router;
  }

  @InjectedFieldSignature("com.solveren.telehealth.prescriptions.YourPrescriptionsActivity.telehealthOnboardingCardRepo")
  public static void injectTelehealthOnboardingCardRepo(YourPrescriptionsActivity instance,
      TelehealthOnboardingCardRepo telehealthOnboardingCardRepo) {
    // The activity receives the same repo type that TelehealthOnboardingCardRepo_Factory builds;
    // which instance arrives depends on how the graph binds it.
    instance.telehealthOnboardingCardRepo = telehealthOnboardingCardRepo;
  }

  @InjectedFieldSignature("com.solveren.telehealth.prescriptions.YourPrescriptionsActivity.telehealthAnalytics")
  public static void injectTelehealthAnalytics(YourPrescriptionsActivity instance,
      TelehealthAnalytics telehealthAnalytics) {
    instance.telehealthAnalytics = telehealthAnalytics;
  }

  @InjectedFieldSignature("com.solveren.telehealth.prescriptions.YourPrescriptionsActivity.medicationTrackerAnalytics")
  public static void injectMedicationTrackerAnalytics(YourPrescriptionsActivity instance,
      MedicationTrackerAnalytics medicationTrackerAnalytics) {
    instance.medicationTrackerAnalytics = medicationTrackerAnalytics;
  }

  @InjectedFieldSignature("com.solveren.telehealth.prescriptions.YourPrescriptionsActivity.clock")
  public static void injectClock(YourPrescriptionsActivity instance, Clock clock) {
    // The clock is injected rather than read from the system, so the activity's notion of time
    // comes from whatever Clock the graph binds.
    instance.clock = clock;
  }
}
