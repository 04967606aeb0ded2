/*
 * Injects dependencies into a KickstartProgressActivity: nine providers are kept from
 * construction, and each injectMembers call draws one value from every provider and assigns it.
 * Eight values go to fields inherited from the base activities, through
 * BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector. The last fills
 * the activity's own reducer via injectReducer. Apart from the reducer type, the layout matches
 * KickstartTransitionOutActivity_MembersInjector.
 */
package com.solveren.kickstart.progress;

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
public final class KickstartProgressActivity_MembersInjector implements MembersInjector<KickstartProgressActivity> {
  /**
   * The four providers starting here back fields owned at the BaseAppCompatActivity level and set
   * through its injector.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  /**
   * These four back fields at the BaseFragmentActivity level.
   */
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Feeds the KickstartProgressReducer declared directly on the activity.
   */
  private final Provider<KickstartProgress.KickstartProgressReducer> reducerProvider;

  /**
   * Providers are only stored and none is invoked until injection, so building this object creates
   * no dependencies.
   */
  public KickstartProgressActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<KickstartProgress.KickstartProgressReducer> reducerProvider) {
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
   * Static shortcut for the constructor, taking the same argument order and returning the
   * interface type.
   */
  public static MembersInjector<KickstartProgressActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<KickstartProgress.KickstartProgressReducer> reducerProvider) {
    return new KickstartProgressActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  /**
   * Assignments run in base-to-subclass order, each preceded by its own get() call. An exception
   * from any provider stops the rest, leaving earlier fields assigned and later ones untouched.
   * Calling this again on the same activity asks every provider again and overwrites all nine
   * fields.
   */
  @Override
  public void injectMembers(KickstartProgressActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Whatever the provider returns, null included, is stored as is.
    injectReducer(instance, reducerProvider.get());
  }

  /**
   * Being public and static, it can set the reducer of an existing activity on its own, without
   * the other eight providers. The direct field write requires reducer to be visible to this
   * package rather than private. The annotation names that field in full.
   */
  @InjectedFieldSignature("com.solveren.kickstart.progress.KickstartProgressActivity.reducer")
  public static void injectReducer(KickstartProgressActivity instance,
      KickstartProgress.KickstartProgressReducer reducer) {
    instance.reducer = reducer;
  }
}
