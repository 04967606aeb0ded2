/*
 * Fills the injectable fields of PulseSurveyActivity after the activity object already exists. The
 * Android platform creates activities itself, so their dependencies cannot arrive through a
 * constructor. The class keeps ten providers. Nine of them are written through static inject
 * methods of the BaseAppCompatActivity, BaseFragmentActivity and AuthenticatedActivity injectors,
 * and one fills the activity's own viewModels field. injectMembers resolves every provider once
 * per call and writes the fields in a fixed order. These fields stay unset until injectMembers
 * runs, so it has to run before the activity reads any of them.
 */
package com.solveren.pulse.survey;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PulseSurveyActivity_MembersInjector implements MembersInjector<PulseSurveyActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * A general ViewModelProvider.Factory for the commonViewModels field. It is separate from the
   * survey-specific FactoryBuilder held in viewModelsProvider.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Supplies the PulseSurveyViewModel.FactoryBuilder stored in the activity's viewModels field. It
   * is the only field this injector assigns directly rather than through another injector.
   */
  private final Provider<PulseSurveyViewModel.FactoryBuilder> viewModelsProvider;

  public PulseSurveyActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<PulseSurveyViewModel.FactoryBuilder> viewModelsProvider) {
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
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on nothing but
   * injectMembers. The parameter order matches the constructor and must stay aligned with it.
   */
  public static MembersInjector<PulseSurveyActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<PulseSurveyViewModel.FactoryBuilder> viewModelsProvider) {
    return new PulseSurveyActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(PulseSurveyActivity instance) {
    // The first four writes go through the BaseAppCompatActivity injector. Each provider is called
    // anew here, so an unscoped provider hands this activity its own fresh instance.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The next four fields are set through static methods of the BaseFragmentActivity injector,
    // not by direct assignment in this class.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The launcher service goes through the AuthenticatedActivity injector. It is the last
    // delegated write before the activity's own field.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own field is written last, after all nine delegated writes. If any provider
    // above throws, viewModels is left unset.
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The method is public
   * and static, so other code can set the field without holding an injector instance.
   */
  @InjectedFieldSignature("com.solveren.pulse.survey.PulseSurveyActivity.viewModels")
  public static void injectViewModels(PulseSurveyActivity instance,
      PulseSurveyViewModel.FactoryBuilder viewModels) {
    // The direct assignment needs viewModels to be accessible from this package. There is no null
    // check, so a null builder is stored as it is.
    instance.viewModels = viewModels;
  }
}
