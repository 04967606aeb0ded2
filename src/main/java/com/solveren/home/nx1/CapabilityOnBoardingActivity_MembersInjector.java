/*
 * Sets the fields of a CapabilityOnBoardingActivity from nine Dagger providers. The providers are
 * handed in once, through create or the constructor, and kept for the injector's life. Each call
 * to injectMembers then pulls one value from every provider and writes it into the given activity.
 * Eight of the values go through the static helpers of the base activity injectors. The last one,
 * the reducer, is set by injectReducer, which other code can also call on its own.
 */
package com.solveren.home.nx1;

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

/**
 * Holds no state beyond the nine provider references, so one injector can serve any number of
 * activities in turn.
 */
@QualifierMetadata
@DaggerGenerated
public final class CapabilityOnBoardingActivity_MembersInjector implements MembersInjector<CapabilityOnBoardingActivity> {
  /**
   * Each provider field below pairs with one field on the activity or its bases. A value is
   * fetched from it only inside injectMembers, never at construction.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<CapabilityOnBoarding.CapabilityOnBoardingReducer> reducerProvider;

  /**
   * Only stores the providers and resolves nothing, so building the injector creates none of the
   * dependencies.
   */
  public CapabilityOnBoardingActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<CapabilityOnBoarding.CapabilityOnBoardingReducer> reducerProvider) {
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
   * Static factory that returns the injector as the MembersInjector interface, so callers depend
   * only on that interface. It takes the nine providers in the same order as the constructor.
   */
  public static MembersInjector<CapabilityOnBoardingActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<CapabilityOnBoarding.CapabilityOnBoardingReducer> reducerProvider) {
    return new CapabilityOnBoardingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  /**
   * Calls get() on each provider once per call, so injecting two activities asks every provider
   * twice. The four BaseAppCompatActivity helpers run first, then the four BaseFragmentActivity
   * helpers, and the activity's own reducer comes last, so the inherited fields are set before the
   * activity's own field.
   */
  @Override
  public void injectMembers(CapabilityOnBoardingActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // Goes through the static helper rather than assigning the field here, so this path and
    // outside callers of injectReducer set the field in the same way.
    injectReducer(instance, reducerProvider.get());
  }

  /**
   * Writes the reducer straight into the activity's reducer field, so that field must be visible
   * from this package. The annotation records the field's full name. Any value already in the
   * field is replaced without a check.
   */
  @InjectedFieldSignature("com.solveren.home.nx1.CapabilityOnBoardingActivity.reducer")
  public static void injectReducer(CapabilityOnBoardingActivity instance,
      CapabilityOnBoarding.CapabilityOnBoardingReducer reducer) {
    instance.reducer = reducer;
  }
}
