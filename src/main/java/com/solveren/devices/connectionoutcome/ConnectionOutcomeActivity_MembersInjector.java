/*
 * Fills the injectable fields of a ConnectionOutcomeActivity after it has been created, taking one
 * value from each of nine providers. The constructor or create stores the providers. Each
 * injectMembers call then asks every provider for a value and hands it to the assignment helper of
 * the class that declares the field. Fields of the two base activity classes are filled through
 * those classes' own injectors. Only the activity's own viewModels field is assigned here, through
 * injectViewModels.
 */
package com.solveren.devices.connectionoutcome;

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
public final class ConnectionOutcomeActivity_MembersInjector implements MembersInjector<ConnectionOutcomeActivity> {
  /**
   * The first eight providers feed fields declared in BaseAppCompatActivity and
   * BaseFragmentActivity. All nine are final, so the set of sources is fixed once the injector
   * exists, and each is read once per injectMembers call.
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
   * Source of the one field that ConnectionOutcomeActivity itself declares: a FactoryBuilder of
   * the kind ConnectionOutcomeViewModel_FactoryBuilder_Factory constructs around a reducer.
   */
  private final Provider<ConnectionOutcomeViewModel.FactoryBuilder> viewModelsProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ConnectionOutcomeActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ConnectionOutcomeViewModel.FactoryBuilder> viewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order as the fields
   * and returns the injector through the MembersInjector interface.
   */
  public static MembersInjector<ConnectionOutcomeActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ConnectionOutcomeViewModel.FactoryBuilder> viewModelsProvider) {
    return new ConnectionOutcomeActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
  }

  /**
   * Resolves each provider exactly once per call, in field order, and assigns the value at once:
   * first the four BaseAppCompatActivity fields, then the four BaseFragmentActivity fields, then
   * viewModels. If a provider throws, the exception propagates and every later field keeps its
   * previous value.
   */
  @Override
  public void injectMembers(ConnectionOutcomeActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null builder is stored as given. Being public
   * and static, it can be called without an injector instance, just as the base-class helpers are
   * called above.
   */
  @InjectedFieldSignature("com.solveren.devices.connectionoutcome.ConnectionOutcomeActivity.viewModels")
  public static void injectViewModels(ConnectionOutcomeActivity instance,
      ConnectionOutcomeViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
