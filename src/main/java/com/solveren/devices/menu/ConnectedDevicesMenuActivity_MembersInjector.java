/*
 * Fills the injectable fields of a ConnectedDevicesMenuActivity from nine providers captured at
 * construction. injectMembers pulls one value from each provider per call. It hands the first
 * eight to the static setters of the two base activity injectors, then sets the activity's own
 * viewModels field last. The providers are read only inside injectMembers, so nothing is resolved
 * when the injector is built, and each injection call asks every provider again.
 */
package com.solveren.devices.menu;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectedDevicesMenuActivity_MembersInjector implements MembersInjector<ConnectedDevicesMenuActivity> {
  // Providers are kept rather than values, so each injection resolves its dependencies at call
  // time. The first eight feed fields declared on the base activity classes; the last feeds the
  // activity itself.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Supplies the ViewModelProvider.Factory passed to BaseAppCompatActivity's common view models
  // setter, which is separate from the menu-specific builder held by viewModelsProvider.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // Supplies the builder that the activity keeps as viewModels. It is the only dependency set
  // directly on ConnectedDevicesMenuActivity rather than through a base class injector.
  private final Provider<ConnectedDevicesMenuViewModel.FactoryBuilder> viewModelsProvider;

  public ConnectedDevicesMenuActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ConnectedDevicesMenuViewModel.FactoryBuilder> viewModelsProvider) {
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

  // Static entry point with the same effect as the constructor. Arguments are forwarded by
  // position, and because every provider type differs, a mismatched order fails to compile instead
  // of silently swapping dependencies.
  public static MembersInjector<ConnectedDevicesMenuActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ConnectedDevicesMenuViewModel.FactoryBuilder> viewModelsProvider) {
    return new ConnectedDevicesMenuActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesMenuActivity instance) {
    // Base class fields are injected first, BaseAppCompatActivity's four and then
    // BaseFragmentActivity's four, so the subclass field is set only after every superclass field.
    // If any provider's get throws, the fields after it stay unset.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Delegates to the static setter below, so the same assignment is reachable by code that
    // already holds a FactoryBuilder and has no provider.
    injectViewModels(instance, viewModelsProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes, which ties
  // the setter to ConnectedDevicesMenuActivity.viewModels.
  @InjectedFieldSignature("com.solveren.devices.menu.ConnectedDevicesMenuActivity.viewModels")
  public static void injectViewModels(ConnectedDevicesMenuActivity instance,
      ConnectedDevicesMenuViewModel.FactoryBuilder viewModels) {
    // Direct assignment from another class means viewModels cannot be private and must stay
    // visible from this package.
    instance.viewModels = viewModels;
  }
}
