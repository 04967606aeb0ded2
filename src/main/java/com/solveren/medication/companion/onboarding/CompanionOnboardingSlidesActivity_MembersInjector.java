/*
 * Fills the injectable fields of a CompanionOnboardingSlidesActivity, which the Android framework
 * creates itself, so its dependencies cannot arrive through a constructor. injectMembers() reads
 * one value from each of twelve providers. It first writes them through the injectors for
 * BaseAppCompatActivity, BaseFragmentActivity and AuthenticatedActivity, in that order, then into
 * the activity's own viewModels, parameters and parametersManager fields. The three static inject
 * methods each set one of those own fields, so they can also be used alone.
 */
package com.solveren.medication.companion.onboarding;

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
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CompanionOnboardingSlidesActivity_MembersInjector implements MembersInjector<CompanionOnboardingSlidesActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * General ViewModelProvider.Factory handed to the base activity, separate from
   * viewModelsProvider, which supplies this screen's own builder.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Yields a FactoryBuilder, not a built view model, so the activity receives the builder and
   * decides itself when to use it.
   */
  private final Provider<CompanionOnboardingSlidesViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  /**
   * Keeps the providers without calling them, so every value is fetched only when injectMembers
   * runs.
   */
  public CompanionOnboardingSlidesActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CompanionOnboardingSlidesViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider,
      Provider<ParametersManager> parametersManagerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.parametersProvider = parametersProvider;
    this.parametersManagerProvider = parametersManagerProvider;
  }

  /**
   * All twelve provider types differ, so passing two arguments in swapped positions fails to
   * compile instead of injecting the wrong object. Returns the MembersInjector interface rather
   * than the concrete class.
   */
  public static MembersInjector<CompanionOnboardingSlidesActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CompanionOnboardingSlidesViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider,
      Provider<ParametersManager> parametersManagerProvider) {
    return new CompanionOnboardingSlidesActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, parametersProvider, parametersManagerProvider);
  }

  /**
   * Each provider is read once per call, so injecting the same activity twice overwrites every
   * field with fresh provider results.
   */
  @Override
  public void injectMembers(CompanionOnboardingSlidesActivity instance) {
    // Inherited fields are filled first, working from BaseAppCompatActivity through
    // BaseFragmentActivity to AuthenticatedActivity, and the activity's own fields come after.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // Each of the activity's own setters writes one field and reads none, so their order here only
    // decides which provider is asked first.
    injectViewModels(instance, viewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectParametersManager(instance, parametersManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The field
   * must not be private, because the assignment below reaches it directly from this same package.
   */
  @InjectedFieldSignature("com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity.parameters")
  public static void injectParameters(CompanionOnboardingSlidesActivity instance,
      Parameters parameters) {
    // No null check is made, so whatever the caller passes, including null, is stored as is.
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity.parametersManager")
  public static void injectParametersManager(CompanionOnboardingSlidesActivity instance,
      ParametersManager parametersManager) {
    instance.parametersManager = parametersManager;
  }

  /**
   * Lets the screen's builder be set on its own, as injectMembers does after the inherited fields
   * are done.
   */
  @InjectedFieldSignature("com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity.viewModels")
  public static void injectViewModels(CompanionOnboardingSlidesActivity instance,
      CompanionOnboardingSlidesViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
