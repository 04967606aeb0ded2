/*
 * Fills the injected fields of a BloodGlucoseAlertsSettingsActivity that already exists. It holds
 * nine providers, and injectMembers resolves each one and writes its value through static helpers:
 * four via BaseAppCompatActivity_MembersInjector, four via BaseFragmentActivity_MembersInjector,
 * and the last via this class's own injectFactory. Two providers have the same type,
 * ViewModelProvider.Factory. commonViewModelsProvider feeds the base class's commonViewModels, and
 * factoryProvider, tied to the ViewModels qualifier, feeds the activity's own factory field.
 */
package com.solveren.diabetesmanagement.alert.ui;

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
import com.solveren.diabetesmanagement.alert.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the ViewModels qualifier appears among this class's dependencies, on the
 * injectFactory target below.
 */
@QualifierMetadata({"com.solveren.diabetesmanagement.alert.di.ViewModels"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BloodGlucoseAlertsSettingsActivity_MembersInjector implements MembersInjector<BloodGlucoseAlertsSettingsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Feeds the base class's commonViewModels field. It has the same type as factoryProvider, so the
  // two must stay in their places whenever the argument lists change.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // Supplies the activity's own factory field through injectFactory, under the ViewModels
  // qualifier carried by that method.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // The arguments must match the nine fields one for one. Two parameters share the type
  // Provider<ViewModelProvider.Factory>, so swapping them would still compile but would put each
  // factory in the other's field.
  public BloodGlucoseAlertsSettingsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BloodGlucoseAlertsSettingsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Passes the providers through unresolved and in constructor order; no dependency is looked up
    // until injectMembers runs.
    return new BloodGlucoseAlertsSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BloodGlucoseAlertsSettingsActivity instance) {
    // Superclass fields are filled first, base-activity ones before fragment-activity ones, and
    // the activity's own field last. Each provider is asked once per injectMembers call, so
    // injecting the same activity again overwrites every field with whatever the providers return
    // at that time.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // This is the only step that writes a field declared on the activity itself, and it uses the
    // qualified factoryProvider rather than commonViewModelsProvider.
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the activity's factory field directly with no check, so a null argument is stored as
  // null. The InjectedFieldSignature names that exact field.
  @InjectedFieldSignature("com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity.factory")
  @ViewModels
  public static void injectFactory(BloodGlucoseAlertsSettingsActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
