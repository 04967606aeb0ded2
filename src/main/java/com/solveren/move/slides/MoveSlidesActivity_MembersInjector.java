/*
 * Fills the injectable fields of a MoveSlidesActivity for Dagger once the activity object exists.
 * The constructor or create stores ten providers. injectMembers then takes one value from each
 * provider and writes it into the activity. It first goes through the static helpers of
 * BaseAppCompatActivity_MembersInjector, BaseFragmentActivity_MembersInjector and
 * AuthenticatedActivity_MembersInjector, then through this class's own injectViewModels. This
 * class writes only the viewModels field, of type MoveSlidesViewModel.FactoryBuilder, directly;
 * the helpers set the other nine values. Activity code that reads any of these fields depends on
 * injectMembers having run first.
 */
package com.solveren.move.slides;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveSlidesActivity_MembersInjector implements MembersInjector<MoveSlidesActivity> {
  // The first nine providers serve values that the helper injectors write; they are held here so
  // that this one injector supplies every field the activity needs.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Typed as the AndroidX ViewModelProvider.Factory and passed to the helper as commonViewModels.
  // It is separate from viewModelsProvider, which supplies the slide-specific builder.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  // When bound to MoveSlidesViewModel_FactoryBuilder_Factory, resolving this builds a
  // MoveSlidesReducer. Through MoveSlidesReducer_Factory, it also resolves that reducer's
  // repositories, resources and analytics.
  private final Provider<MoveSlidesViewModel.FactoryBuilder> viewModelsProvider;

  public MoveSlidesActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MoveSlidesViewModel.FactoryBuilder> viewModelsProvider) {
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

  // Static alternative to the constructor. The return type is the MembersInjector interface, so
  // callers see only injectMembers.
  public static MembersInjector<MoveSlidesActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<MoveSlidesViewModel.FactoryBuilder> viewModelsProvider) {
    return new MoveSlidesActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(MoveSlidesActivity instance) {
    // Values are written in order: the BaseAppCompatActivity helpers, then the
    // BaseFragmentActivity helpers, then the AuthenticatedActivity helper, then this class's own
    // field. Each provider's get() is called once per injectMembers call, so injecting the same
    // activity twice asks every provider again.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Passing the activity here relies on MoveSlidesActivity being accepted as this helper's
    // parameter type, as for the two helper groups above.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  // The annotation records the fully qualified field this method writes, which ties the static
  // setter to MoveSlidesActivity.viewModels.
  @InjectedFieldSignature("com.solveren.move.slides.MoveSlidesActivity.viewModels")
  public static void injectViewModels(MoveSlidesActivity instance,
      MoveSlidesViewModel.FactoryBuilder viewModels) {
    // This is a plain field assignment, so viewModels must not be private in MoveSlidesActivity
    // and must be reachable from this package. The value is stored exactly as given.
    instance.viewModels = viewModels;
  }
}
