/*
 * Fills the injected fields of a CompleteLabsActivity that already exists. The injector keeps one
 * provider per field. injectMembers asks each provider for a value and passes it to the setter
 * helpers of the base activity injectors, then to its own injectReducer for the reducer field. The
 * static injectReducer lets other code set that one field with the same assignment, without going
 * through providers.
 */
package com.solveren.telehealth.completelabs;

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
public final class CompleteLabsActivity_MembersInjector implements MembersInjector<CompleteLabsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * A ViewModelProvider.Factory, the shared view-model factory that the BaseAppCompatActivity
   * helper stores as the activity's common view models.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * The only provider whose value goes to a field set by this class itself. The other eight are
   * passed to base-class helper methods.
   */
  private final Provider<CompleteLabsReducer> reducerProvider;

  public CompleteLabsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<CompleteLabsReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.reducerProvider = reducerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<CompleteLabsActivity>, which hides the concrete
   * class. It passes the nine providers to the constructor in the same order.
   */
  public static MembersInjector<CompleteLabsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<CompleteLabsReducer> reducerProvider) {
    return new CompleteLabsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  /**
   * Must run before the activity uses any of these fields. Each call fetches a fresh value from
   * every provider, so a second call can overwrite the fields with different instances when the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(CompleteLabsActivity instance) {
    // The four BaseAppCompatActivity helpers run first, then the four BaseFragmentActivity
    // helpers, and the activity's own reducer is set last. Once the method returns, all nine
    // fields have been assigned. If any provider throws, the fields after it stay unset.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // From here on the values go to fields written by the BaseFragmentActivity injector helpers
    // instead of the BaseAppCompatActivity ones.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The reducer comes last and is the only dependency specific to this activity.
    injectReducer(instance, reducerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, which ties the method to
   * CompleteLabsActivity.reducer.
   */
  @InjectedFieldSignature("com.solveren.telehealth.completelabs.CompleteLabsActivity.reducer")
  public static void injectReducer(CompleteLabsActivity instance, CompleteLabsReducer reducer) {
    // This is a plain field assignment, so reducer cannot be private: this class must be able to
    // see it from the same package. A null argument is stored as it is.
    instance.reducer = reducer;
  }
}
