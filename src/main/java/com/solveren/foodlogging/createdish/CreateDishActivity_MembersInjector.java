/*
 * Fills the injected fields of a CreateDishActivity from ten providers held by one injector
 * object. The constructor and create only store the providers and resolve nothing. injectMembers
 * then calls get() on each provider once and writes the result into the activity. The eight
 * base-class fields go through the BaseAppCompatActivity and BaseFragmentActivity injectors, and
 * the clock and viewModels fields go through this class's own static helpers.
 * DaggerCreateDishComponent calls those same helpers directly with values it builds itself, so
 * changing their signatures affects both paths.
 */
package com.solveren.foodlogging.createdish;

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
import com.solveren.system.Clock;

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
public final class CreateDishActivity_MembersInjector implements MembersInjector<CreateDishActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<Clock> clockProvider;

  // Supplies the builder the activity keeps in its viewModels field, not a view model itself.
  private final Provider<CreateDishViewModel.FactoryBuilder> viewModelsProvider;

  // No null checks happen here, so a null provider is only noticed as a NullPointerException when
  // injectMembers calls get() on it.
  public CreateDishActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<CreateDishViewModel.FactoryBuilder> viewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.clockProvider = clockProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  // Gives the same result as the constructor. The ten arguments are passed positionally, so their
  // order must stay in step with the constructor's parameter list.
  public static MembersInjector<CreateDishActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<CreateDishViewModel.FactoryBuilder> viewModelsProvider) {
    return new CreateDishActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, clockProvider, viewModelsProvider);
  }

  // Fills the fields in a fixed order: the four BaseAppCompatActivity fields, then the four
  // BaseFragmentActivity fields, then this activity's own clock and viewModels. Every provider's
  // get() runs exactly once per call.
  @Override
  public void injectMembers(CreateDishActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity's own fields are written last, after every inherited field has been set.
    injectClock(instance, clockProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  // Assigns the field directly with no null check. The field therefore has to stay visible within
  // this package, and the annotation names the exact field it writes.
  @InjectedFieldSignature("com.solveren.foodlogging.createdish.CreateDishActivity.clock")
  public static void injectClock(CreateDishActivity instance, Clock clock) {
    instance.clock = clock;
  }

  // Also called by DaggerCreateDishComponent with a FactoryBuilder it builds itself, bypassing
  // viewModelsProvider.
  @InjectedFieldSignature("com.solveren.foodlogging.createdish.CreateDishActivity.viewModels")
  public static void injectViewModels(CreateDishActivity instance,
      CreateDishViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
