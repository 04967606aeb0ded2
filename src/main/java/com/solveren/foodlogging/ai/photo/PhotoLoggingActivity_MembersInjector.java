/*
 * Sets the injectable fields on an existing PhotoLoggingActivity instance instead of constructing
 * one. injectMembers first delegates to the BaseAppCompatActivity and BaseFragmentActivity
 * injectors for inherited fields, then sets the four fields declared on PhotoLoggingActivity
 * itself through the static inject methods below. Each provider is asked for a value once per
 * injectMembers call, so injecting the same activity twice replaces every field with fresh
 * provider results.
 */
package com.solveren.foodlogging.ai.photo;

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
import com.solveren.foodlogging.refactor.MealOverviewActivityHelper;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhotoLoggingActivity_MembersInjector implements MembersInjector<PhotoLoggingActivity> {
  /**
   * The first eight providers feed fields set by the base-class injectors, and the last four feed
   * fields declared on PhotoLoggingActivity. None of them is called until injectMembers runs.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<PhotoLoggingReducer> reducerProvider;

  /**
   * Stores the twelve providers without calling any of them, so constructing the injector resolves
   * no dependency.
   */
  public PhotoLoggingActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<Parameters> parametersProvider, Provider<PhotoLoggingReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.clockProvider = clockProvider;
    this.mealOverviewActivityHelperProvider = mealOverviewActivityHelperProvider;
    this.parametersProvider = parametersProvider;
    this.reducerProvider = reducerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<PhotoLoggingActivity>, so callers depend only on
   * injectMembers and not on this class. Arguments pass straight through to the constructor in the
   * same order.
   */
  public static MembersInjector<PhotoLoggingActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<Parameters> parametersProvider, Provider<PhotoLoggingReducer> reducerProvider) {
    return new PhotoLoggingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, clockProvider, mealOverviewActivityHelperProvider, parametersProvider, reducerProvider);
  }

  @Override
  public void injectMembers(PhotoLoggingActivity instance) {
    // Inherited fields are set before the activity's own fields. The first four are handled by
    // BaseAppCompatActivity_MembersInjector and the next four by
    // BaseFragmentActivity_MembersInjector, each fed from the matching provider.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The four fields declared on PhotoLoggingActivity go through the static inject methods below,
    // which assign each field directly. Each provider's get() is called here, at injection time,
    // not when the injector was built.
    injectClock(instance, clockProvider.get());
    injectMealOverviewActivityHelper(instance, mealOverviewActivityHelperProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectReducer(instance, reducerProvider.get());
  }

  /**
   * InjectedFieldSignature records which field this method writes. The direct assignment needs
   * clock to be reachable from this package, so making that field private on PhotoLoggingActivity
   * would stop this method from compiling.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.ai.photo.PhotoLoggingActivity.clock")
  public static void injectClock(PhotoLoggingActivity instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * This method is static, so it can be called without an injector instance. It overwrites
   * whatever mealOverviewActivityHelper already held.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.ai.photo.PhotoLoggingActivity.mealOverviewActivityHelper")
  public static void injectMealOverviewActivityHelper(PhotoLoggingActivity instance,
      MealOverviewActivityHelper mealOverviewActivityHelper) {
    instance.mealOverviewActivityHelper = mealOverviewActivityHelper;
  }

  /**
   * This field on the activity is filled from parametersProvider at injection time. That happens
   * separately from the Parameters that PageReducer receives through its own factory.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.ai.photo.PhotoLoggingActivity.parameters")
  public static void injectParameters(PhotoLoggingActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * reducerProvider is resolved on each injectMembers call. Whether the activity shares a
   * PhotoLoggingReducer with other code depends on the provider passed to create(), not on this
   * method.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.ai.photo.PhotoLoggingActivity.reducer")
  public static void injectReducer(PhotoLoggingActivity instance, PhotoLoggingReducer reducer) {
    instance.reducer = reducer;
  }
}
