/*
 * Fills the injectable fields of a MedicationTrackerActivity that already exists, using eleven
 * providers given at construction. injectMembers first sets the eight fields the activity
 * inherits, delegating to the members injectors of BaseAppCompatActivity and BaseFragmentActivity.
 * It then sets the activity's own router, composed reducer and tracker repo through the static
 * inject methods. Each injectMembers call runs get() on every provider again, so injecting the
 * same activity twice overwrites all eleven fields. The static inject methods assign the fields
 * directly from another class, so those fields cannot be private.
 */
package com.solveren.telehealth.medicationtracker;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationTrackerActivity_MembersInjector implements MembersInjector<MedicationTrackerActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base activity receives as its common view
   * models factory.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Supplies the composed reducer, which wraps the general, single-medication and multi-medication
   * reducers, as MedicationTrackerComposedReducer_Factory shows.
   */
  private final Provider<MedicationTrackerComposedReducer> reducerProvider;

  private final Provider<MedicationTrackerRepo> medicationTrackerRepoProvider;

  /**
   * The first eight providers serve fields declared on the base activity classes, and the last
   * three serve fields of MedicationTrackerActivity itself; each argument is stored in the field
   * of the same name.
   */
  public MedicationTrackerActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Router> routerProvider,
      Provider<MedicationTrackerComposedReducer> reducerProvider,
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.routerProvider = routerProvider;
    this.reducerProvider = reducerProvider;
    this.medicationTrackerRepoProvider = medicationTrackerRepoProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on that interface. It
   * holds the same providers a direct constructor call would.
   */
  public static MembersInjector<MedicationTrackerActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Router> routerProvider,
      Provider<MedicationTrackerComposedReducer> reducerProvider,
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider) {
    return new MedicationTrackerActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, routerProvider, reducerProvider, medicationTrackerRepoProvider);
  }

  /**
   * Base-class members are set before the subclass's own fields, and within each group the order
   * follows the provider list. Every provider's get() is called here once per injected instance,
   * so a provider that creates objects hands each activity its own copies.
   */
  @Override
  public void injectMembers(MedicationTrackerActivity instance) {
    // These four fields belong to BaseAppCompatActivity, so their assignment goes through that
    // class's injector, which knows their declaration.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four fields belong to BaseFragmentActivity and are likewise set through that class's
    // own injector.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Only these three fields are declared on MedicationTrackerActivity, so they use this class's
    // own static methods.
    injectRouter(instance, routerProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMedicationTrackerRepo(instance, medicationTrackerRepoProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment replaces
   * any earlier value without a check.
   */
  @InjectedFieldSignature("com.solveren.telehealth.medicationtracker.MedicationTrackerActivity.router")
  public static void injectRouter(MedicationTrackerActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes the reducer field directly; nothing checks the argument, so a null is stored as is.
   */
  @InjectedFieldSignature("com.solveren.telehealth.medicationtracker.MedicationTrackerActivity.reducer")
  public static void injectReducer(MedicationTrackerActivity instance,
      MedicationTrackerComposedReducer reducer) {
    instance.reducer = reducer;
  }

  /**
   * The tracker repo is injected here apart from the reducer, although the reducer's factory also
   * takes a MedicationTrackerRepo provider. Whether both end up with one object depends on how
   * that binding is scoped.
   */
  @InjectedFieldSignature("com.solveren.telehealth.medicationtracker.MedicationTrackerActivity.medicationTrackerRepo")
  public static void injectMedicationTrackerRepo(MedicationTrackerActivity instance,
      MedicationTrackerRepo medicationTrackerRepo) {
    instance.medicationTrackerRepo = medicationTrackerRepo;
  }
}
