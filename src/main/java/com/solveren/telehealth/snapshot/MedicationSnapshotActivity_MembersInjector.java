/*
 * Fills the injectable fields of a MedicationSnapshotActivity from eleven providers, which are
 * passed once to create or the constructor and kept for every later injectMembers call.
 * injectMembers calls get() on each provider in turn and hands the result to a field setter. The
 * setters of the activity's base classes run first: BaseAppCompatActivity, then
 * BaseFragmentActivity, then AuthenticatedActivity. This class's own injectRouter and
 * injectViewModels run last. The static setters can also be called on their own to write a single
 * field.
 */
package com.solveren.telehealth.snapshot;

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
import com.solveren.android.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationSnapshotActivity_MembersInjector implements MembersInjector<MedicationSnapshotActivity> {
    /**
     * Each provider field is final and set only by the constructor. get() is called on it during
     * every injectMembers, so whether an activity receives a fresh or a shared object is decided
     * by how that provider was bound, not here.
     */
    private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    private final Provider<INoomLauncher> noomLauncherProvider;

    private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

    private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

    private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

    private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

    private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

    private final Provider<LauncherService> launcherServiceProvider;

    private final Provider<Router> routerProvider;

    /**
     * The viewModels field receives this builder object itself, not a view model.
     */
    private final Provider<MedicationSnapshotViewModel.FactoryBuilder> viewModelsProvider;

    public MedicationSnapshotActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider, Provider<Router> routerProvider,
      Provider<MedicationSnapshotViewModel.FactoryBuilder> viewModelsProvider) {
    // Only the providers are stored; no get() is called, so no dependency is created until
    // injectMembers runs.
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.routerProvider = routerProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  /**
   * Forwards the eleven providers, in the same positional order, to the constructor and returns
   * the new injector as a MembersInjector.
   */
  public static MembersInjector<MedicationSnapshotActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider, Provider<Router> routerProvider,
      Provider<MedicationSnapshotViewModel.FactoryBuilder> viewModelsProvider) {
    return new MedicationSnapshotActivity_MembersInjector(notificationAnalyticsServiceProvider,
        internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, routerProvider, viewModelsProvider);
  }

  /**
   * Fields are written superclass-first, and the activity's own router and viewModels come last.
   * If any provider's get() throws, the call stops part-way and every field after it stays unset.
   */
  @Override
  public void injectMembers(MedicationSnapshotActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four setters belong to the BaseFragmentActivity layer and run after the four
    // BaseAppCompatActivity fields are already in place.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The launcher service is the only field set through the AuthenticatedActivity layer.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own fields are written by the static setters below, which assign them
    // directly.
    injectRouter(instance, routerProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, which ties
   * the setter to MedicationSnapshotActivity.router.
   */
  @InjectedFieldSignature("com.solveren.telehealth.snapshot.MedicationSnapshotActivity.router")
  public static void injectRouter(MedicationSnapshotActivity instance, Router router) {
    // Plain field assignment with no null check, so a null router is stored as is and replaces any
    // earlier value.
    instance.router = router;
  }

  /**
   * The annotation ties this setter to the viewModels field of MedicationSnapshotActivity.
   */
  @InjectedFieldSignature("com.solveren.telehealth.snapshot.MedicationSnapshotActivity.viewModels")
  public static void injectViewModels(MedicationSnapshotActivity instance,
      MedicationSnapshotViewModel.FactoryBuilder viewModels) {
    // Direct assignment without a check; calling it again overwrites the previous builder.
    instance.viewModels = viewModels;
  }
}
