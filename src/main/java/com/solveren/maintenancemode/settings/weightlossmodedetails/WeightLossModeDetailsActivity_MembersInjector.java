/*
 * Fills the injectable fields of a WeightLossModeDetailsActivity from ten Dagger providers. The
 * constructor and create only store the providers. injectMembers calls get on each one in a fixed
 * order. It first sets the four fields handled by BaseAppCompatActivity_MembersInjector, then the
 * four handled by BaseFragmentActivity_MembersInjector. Last come the two fields owned by this
 * activity, viewModels and then parameters. Each injectMembers call requests every dependency
 * anew.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails;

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
import com.solveren.parameters.Parameters;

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
public final class WeightLossModeDetailsActivity_MembersInjector implements MembersInjector<WeightLossModeDetailsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Feeds the inherited commonViewModels field and is separate from viewModelsProvider, which
  // supplies the builder for this screen.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<WeightLossModeDetailsViewModel.FactoryBuilder> viewModelsProvider;

  // This is the extra dependency compared with the maintenance-mode details injector. It fills the
  // activity's parameters field.
  private final Provider<Parameters> parametersProvider;

  public WeightLossModeDetailsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WeightLossModeDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider) {
    // Storing the providers is all the constructor does, so nothing is resolved until injection.
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.parametersProvider = parametersProvider;
  }

  // Works like the constructor, with the same ten arguments in the same order.
  public static MembersInjector<WeightLossModeDetailsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WeightLossModeDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider) {
    return new WeightLossModeDetailsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider, parametersProvider);
  }

  // If a provider throws partway through, the fields after it, including parameters, stay unset
  // because parameters is injected last.
  @Override
  public void injectMembers(WeightLossModeDetailsActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // Base-class fields are written through the base injectors' static methods rather than by
    // direct assignment.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The two subclass fields are set only after all inherited members are in place.
    injectViewModels(instance, viewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
  }

  // Writes the field directly, so viewModels cannot be private.
  @InjectedFieldSignature("com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity.viewModels")
  public static void injectViewModels(WeightLossModeDetailsActivity instance,
      WeightLossModeDetailsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  // Like injectViewModels, this is a static setter that can also be called on its own, for example
  // to supply Parameters by hand.
  @InjectedFieldSignature("com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity.parameters")
  public static void injectParameters(WeightLossModeDetailsActivity instance,
      Parameters parameters) {
    instance.parameters = parameters;
  }
}
