/*
 * Fills the injectable fields of a SetNewGoalWeightActivity that already exists, instead of
 * passing them to a constructor. Eleven providers are captured at construction and are only
 * resolved when injectMembers runs. That method first sets inherited fields through
 * BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector, then sets the
 * activity's own three fields through the static helpers at the bottom. Those helpers assign the
 * fields directly, so dataLoader, weightLossGoalService and parameters on the activity must stay
 * visible to this package.
 */
package com.solveren.maintenancemode.setnewgoalweight;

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
import com.solveren.goal.WeightLossGoalService;
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector contract and holds no state besides its providers, so one
 * injector can serve any number of activity instances; each injectMembers call invokes every
 * provider's get() again.
 */
@DaggerGenerated
@QualifierMetadata
public final class SetNewGoalWeightActivity_MembersInjector implements MembersInjector<SetNewGoalWeightActivity> {
  /**
   * The first eight providers feed fields the activity inherits, and they stay unresolved so that
   * nothing is obtained before injectMembers is called.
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
   * The last three providers back fields declared on SetNewGoalWeightActivity itself and are the
   * only ones passed to this class's own inject helpers.
   */
  private final Provider<SetNewGoalWeightDataLoader> dataLoaderProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Stores each provider as given without a null check, so a null provider only shows up as a
   * NullPointerException when injectMembers calls its get().
   */
  public SetNewGoalWeightActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<SetNewGoalWeightDataLoader> dataLoaderProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new injector over the
   * same eleven providers.
   */
  public static MembersInjector<SetNewGoalWeightActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<SetNewGoalWeightDataLoader> dataLoaderProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new SetNewGoalWeightActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, dataLoaderProvider, weightLossGoalServiceProvider, parametersProvider);
  }

  /**
   * Runs from the most general class down to the activity, setting inherited fields first and the
   * activity's own fields last. If any get() throws, the activity is left partly filled: every
   * earlier field is already set and every later one is untouched.
   */
  @Override
  public void injectMembers(SetNewGoalWeightActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Each helper receives the value already resolved, so a provider that returns null leaves the
    // field null; nothing here checks for it.
    injectDataLoader(instance, dataLoaderProvider.get());
    injectWeightLossGoalService(instance, weightLossGoalServiceProvider.get());
    injectParameters(instance, parametersProvider.get());
  }

  /**
   * Being public and static, it can set this one field on a SetNewGoalWeightActivity without any
   * injector instance; the annotation records the fully qualified field the helper writes.
   */
  @InjectedFieldSignature("com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity.dataLoader")
  public static void injectDataLoader(SetNewGoalWeightActivity instance,
      SetNewGoalWeightDataLoader dataLoader) {
    instance.dataLoader = dataLoader;
  }

  /**
   * Writes only parameters, so calling it on its own, outside injectMembers, leaves every other
   * injected field as it was.
   */
  @InjectedFieldSignature("com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity.parameters")
  public static void injectParameters(SetNewGoalWeightActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * Overwrites any value already in weightLossGoalService, so a second injection replaces the
   * first.
   */
  @InjectedFieldSignature("com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity.weightLossGoalService")
  public static void injectWeightLossGoalService(SetNewGoalWeightActivity instance,
      WeightLossGoalService weightLossGoalService) {
    instance.weightLossGoalService = weightLossGoalService;
  }
}
