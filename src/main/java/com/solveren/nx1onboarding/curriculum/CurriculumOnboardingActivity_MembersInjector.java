/*
 * Fills every injected field of a CurriculumOnboardingActivity from eleven providers kept since
 * construction. injectMembers asks each provider for one value per call. It passes the first nine
 * values, in order, to the injectors of BaseAppCompatActivity, BaseFragmentActivity and
 * AuthenticatedActivity, then sets the activity's own reducer and launcher through the static
 * methods of this class. Nothing here caches a value, so whether two activities share an object
 * depends only on how each provider is bound.
 */
package com.solveren.nx1onboarding.curriculum;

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
import com.solveren.nx1onboarding.OnboardingLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurriculumOnboardingActivity_MembersInjector implements MembersInjector<CurriculumOnboardingActivity> {
  /**
   * One provider per injected field. Each is read only inside injectMembers, never at
   * construction, so building this injector creates none of the dependencies.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<CurriculumOnboardingReducer> reducerProvider;

  private final Provider<OnboardingLauncher> launcherProvider;

  /**
   * Keeps the providers without calling them. No argument is checked, so a null provider fails
   * with a NullPointerException only when injectMembers reaches it.
   */
  public CurriculumOnboardingActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CurriculumOnboardingReducer> reducerProvider,
      Provider<OnboardingLauncher> launcherProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.reducerProvider = reducerProvider;
    this.launcherProvider = launcherProvider;
  }

  /**
   * Static entry point with the same eleven parameters in the same order. It only forwards them to
   * the constructor, so each call returns a new injector.
   */
  public static MembersInjector<CurriculumOnboardingActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<CurriculumOnboardingReducer> reducerProvider,
      Provider<OnboardingLauncher> launcherProvider) {
    return new CurriculumOnboardingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, reducerProvider, launcherProvider);
  }

  /**
   * Run this on a constructed activity before any injected field is read. Each call fetches a
   * fresh value from every provider, so calling it twice can replace fields with different
   * objects, depending on each provider's binding.
   */
  @Override
  public void injectMembers(CurriculumOnboardingActivity instance) {
    // The first four values belong to fields inherited from BaseAppCompatActivity, so they go
    // through that class's injector rather than being assigned here.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // Four more inherited fields are set through the injector of BaseFragmentActivity.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The one field inherited from AuthenticatedActivity is set here.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own two fields are set last, after all nine inherited ones, through the
    // static methods below.
    injectReducer(instance, reducerProvider.get());
    injectLauncher(instance, launcherProvider.get());
  }

  /**
   * Assigns the launcher field directly with no null check, so the field must be visible from this
   * package and a null value is stored as given. The annotation records the fully qualified field
   * that this method writes.
   */
  @InjectedFieldSignature("com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity.launcher")
  public static void injectLauncher(CurriculumOnboardingActivity instance,
      OnboardingLauncher launcher) {
    instance.launcher = launcher;
  }

  /**
   * Same pattern for the reducer field: a plain assignment with no validation, callable without an
   * injector instance.
   */
  @InjectedFieldSignature("com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity.reducer")
  public static void injectReducer(CurriculumOnboardingActivity instance,
      CurriculumOnboardingReducer reducer) {
    instance.reducer = reducer;
  }
}
