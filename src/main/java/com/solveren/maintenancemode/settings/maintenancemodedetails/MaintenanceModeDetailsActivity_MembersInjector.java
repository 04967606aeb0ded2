/*
 * Fills the injectable fields of a MaintenanceModeDetailsActivity from nine Dagger providers. The
 * constructor, or the static create method, only stores one provider per dependency. injectMembers
 * then calls get on each provider in a fixed order and passes the result to a setter. The first
 * four setters belong to BaseAppCompatActivity_MembersInjector, the next four to
 * BaseFragmentActivity_MembersInjector, and the last, injectViewModels, to this class. Every call
 * to injectMembers asks each provider again, so whether activities share an instance is decided by
 * the provider, not here.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenanceModeDetailsActivity_MembersInjector implements MembersInjector<MaintenanceModeDetailsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Supplies the shared factory for the base activity's commonViewModels field. It is kept apart
  // from viewModelsProvider, which supplies the builder specific to this screen.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // This is the only dependency this injector writes itself rather than passing to a base-class
  // injector.
  private final Provider<MaintenanceModeDetailsViewModel.FactoryBuilder> viewModelsProvider;

  public MaintenanceModeDetailsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MaintenanceModeDetailsViewModel.FactoryBuilder> viewModelsProvider) {
    // Only the providers are stored, and get is not called here, so no dependency is built until
    // injectMembers runs.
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

  // Does the same as the constructor. The arguments must keep the constructor's order, one
  // provider per field.
  public static MembersInjector<MaintenanceModeDetailsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MaintenanceModeDetailsViewModel.FactoryBuilder> viewModelsProvider) {
    return new MaintenanceModeDetailsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
  }

  // Inherited fields are set before the subclass field, so every base member is present by the
  // time viewModels is assigned. If any provider's get throws, the sequence stops and the fields
  // after it stay unset.
  @Override
  public void injectMembers(MaintenanceModeDetailsActivity instance) {
    // Superclass fields are set through the base classes' own static inject methods, so this class
    // never touches those fields directly.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  // Assigns the field directly, so the viewModels field cannot be private. The annotation records
  // the fully qualified field this method targets.
  @InjectedFieldSignature("com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsActivity.viewModels")
  public static void injectViewModels(MaintenanceModeDetailsActivity instance,
      MaintenanceModeDetailsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
