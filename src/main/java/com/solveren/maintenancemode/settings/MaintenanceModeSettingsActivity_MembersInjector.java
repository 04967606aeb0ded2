/*
 * Fills the injectable fields of a MaintenanceModeSettingsActivity after it exists. Nine providers
 * are captured at construction and resolved only inside injectMembers. That method sets inherited
 * fields through BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector,
 * then sets the activity's viewModels field through injectViewModels. Because that helper writes
 * viewModels directly, the field must remain visible to this package.
 */
package com.solveren.maintenancemode.settings;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds only providers and no per-activity state, so one injector can be reused for many activity
 * instances; every injectMembers call invokes get() on each provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class MaintenanceModeSettingsActivity_MembersInjector implements MembersInjector<MaintenanceModeSettingsActivity> {
  /**
   * The first eight providers serve fields inherited from the base activity classes and are passed
   * straight to those classes' static injectors.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Supplies the MaintenanceModeSettingsViewModel.FactoryBuilder object itself rather than a view
   * model, and it is the only provider tied to a field declared on this activity.
   */
  private final Provider<MaintenanceModeSettingsViewModel.FactoryBuilder> viewModelsProvider;

  /**
   * Providers are stored without null checks; a null provider fails with a NullPointerException
   * only when injectMembers calls its get().
   */
  public MaintenanceModeSettingsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MaintenanceModeSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new injector over the nine providers each
   * time.
   */
  public static MembersInjector<MaintenanceModeSettingsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MaintenanceModeSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    return new MaintenanceModeSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
  }

  /**
   * Inherited fields are set before the activity's own field, always in this fixed sequence. If a
   * get() throws partway through, the fields set earlier keep their values and the later ones stay
   * unset.
   */
  @Override
  public void injectMembers(MaintenanceModeSettingsActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The value is passed on unchecked, so a provider returning null leaves viewModels null.
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Public and static, so viewModels can be set on an activity without an injector instance; the
   * annotation names the exact field written, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity.viewModels")
  public static void injectViewModels(MaintenanceModeSettingsActivity instance,
      MaintenanceModeSettingsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
