/*
 * Dagger MembersInjector for ExercisePreferenceActivity. It holds one provider per injected field.
 * injectMembers first fills the fields declared on BaseAppCompatActivity and BaseFragmentActivity
 * through their own injectors, then the two fields declared on the activity itself. The static
 * inject methods can also be called alone to set a single field.
 */
package com.lorbebex.noom.preferences;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.StandaloneNavDrawerCreator;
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
public final class ExercisePreferenceActivity_MembersInjector implements MembersInjector<ExercisePreferenceActivity> {
  /**
   * The first four providers serve fields declared on BaseAppCompatActivity.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  /**
   * Feeds the base class's analytics field; analyticsClientProvider below feeds the activity's own
   * field of the same type.
   */
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  /**
   * This and the next three providers serve fields declared on BaseFragmentActivity.
   */
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * The last two providers serve fields declared on ExercisePreferenceActivity itself.
   */
  private final Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public ExercisePreferenceActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.standaloneNavDrawerCreatorProvider = standaloneNavDrawerCreatorProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it just forwards
   * them.
   */
  public static MembersInjector<ExercisePreferenceActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<StandaloneNavDrawerCreator> standaloneNavDrawerCreatorProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new ExercisePreferenceActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, standaloneNavDrawerCreatorProvider, analyticsClientProvider);
  }

  /**
   * Calls get() on each provider for every instance injected, so whether instances share objects
   * depends on how each provider is scoped. Superclass fields are set before the subclass's own
   * fields.
   */
  @Override
  public void injectMembers(ExercisePreferenceActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Own-field setters are called directly here, not through a base class injector.
    injectStandaloneNavDrawerCreator(instance, standaloneNavDrawerCreatorProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  /**
   * Assigns the field directly, so the activity must declare analyticsClient with non-private
   * access in this package.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceActivity.analyticsClient")
  public static void injectAnalyticsClient(ExercisePreferenceActivity instance,
      InternalAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  /**
   * Direct field write, same access rule as above.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.ExercisePreferenceActivity.standaloneNavDrawerCreator")
  public static void injectStandaloneNavDrawerCreator(ExercisePreferenceActivity instance,
      StandaloneNavDrawerCreator standaloneNavDrawerCreator) {
    instance.standaloneNavDrawerCreator = standaloneNavDrawerCreator;
  }
}
