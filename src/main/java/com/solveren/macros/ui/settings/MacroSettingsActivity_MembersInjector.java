/*
 * Fills the injectable members of a MacroSettingsActivity once the activity object exists.
 * injectMembers pulls one value from each of nine providers. The first four go to
 * BaseAppCompatActivity members through that class's injector, the next four go to
 * BaseFragmentActivity members through its injector, and the last becomes the activity's own
 * viewModels factory builder. Base-class members are set before the subclass member, working down
 * the class hierarchy. The constructor and create only store providers, so nothing is resolved
 * until injectMembers runs.
 */
package com.solveren.macros.ui.settings;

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

@QualifierMetadata
@DaggerGenerated
public final class MacroSettingsActivity_MembersInjector implements MembersInjector<MacroSettingsActivity> {
  /**
   * The first eight providers mirror the dependencies of the two base activity classes. Adding a
   * member to either base class means adding a provider here and a matching call in injectMembers.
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
   * Supplies the MacroSettingsViewModel.FactoryBuilder. In this package,
   * MacroSettingsViewModel_FactoryBuilder_Factory builds these around a MacroSettingsReducer.
   */
  private final Provider<MacroSettingsViewModel.FactoryBuilder> viewModelsProvider;

  public MacroSettingsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MacroSettingsViewModel.FactoryBuilder> viewModelsProvider) {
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
   * Returns the injector typed as MembersInjector, so callers holding the result work through
   * injectMembers.
   */
  public static MembersInjector<MacroSettingsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MacroSettingsViewModel.FactoryBuilder> viewModelsProvider) {
    return new MacroSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(MacroSettingsActivity instance) {
    // Inherited members are set by delegating to the base classes' injectors, not by assigning
    // them here. Each helper takes the instance plus one value resolved just now.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // BaseFragmentActivity's members follow BaseAppCompatActivity's, so the base-most class is
    // filled first.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity's own member is set last, after every inherited one.
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. The direct assignment
   * needs viewModels to be visible from this package, so making that field private would break
   * injection.
   */
  @InjectedFieldSignature("com.solveren.macros.ui.settings.MacroSettingsActivity.viewModels")
  public static void injectViewModels(MacroSettingsActivity instance,
      MacroSettingsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
