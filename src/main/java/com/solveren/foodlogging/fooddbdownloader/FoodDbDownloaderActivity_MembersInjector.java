/*
 * Dagger members injector that fills the injectable fields of FoodDbDownloaderActivity after the
 * activity exists, because the Android framework constructs activities itself. It holds nine
 * providers. Eight of them feed members that are written through
 * BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector, and one feeds
 * the activity's own reducer field. Until injectMembers has run, those fields keep their Java
 * default values, so it has to be called before the activity reads any of them.
 */
package com.solveren.foodlogging.fooddbdownloader;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDbDownloaderActivity_MembersInjector implements MembersInjector<FoodDbDownloaderActivity> {
  // Each provider field maps to exactly one call in injectMembers. The first four go to
  // BaseAppCompatActivity_MembersInjector, the next four to BaseFragmentActivity_MembersInjector,
  // and the last one to injectReducer.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // This is the only dependency specific to this activity, and it is the type that
  // FoodDbDownloader_FoodDbDownloaderReducer_Factory builds.
  private final Provider<FoodDbDownloader.FoodDbDownloaderReducer> reducerProvider;

  public FoodDbDownloaderActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<FoodDbDownloader.FoodDbDownloaderReducer> reducerProvider) {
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

  // It returns the MembersInjector interface, so callers rely only on injectMembers. Its
  // parameters are in the same order as the constructor's, and a provider passed in the wrong slot
  // would inject the wrong dependency wherever two slots share a type.
  public static MembersInjector<FoodDbDownloaderActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<FoodDbDownloader.FoodDbDownloaderReducer> reducerProvider) {
    return new FoodDbDownloaderActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  @Override
  public void injectMembers(FoodDbDownloaderActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectReducer(instance, reducerProvider.get());
  }

  // The annotation records the fully qualified name of the field that this method writes.
  @InjectedFieldSignature("com.solveren.foodlogging.fooddbdownloader.FoodDbDownloaderActivity.reducer")
  public static void injectReducer(FoodDbDownloaderActivity instance,
      FoodDbDownloader.FoodDbDownloaderReducer reducer) {
    // Direct assignment compiles only because this class sits in the activity's package and the
    // field is not private. Making the field private would break this line.
    instance.reducer = reducer;
  }
}
