/*
 * Fills the injected fields of a BaseFragmentActivity from eight providers. The first four
 * providers feed fields declared in BaseAppCompatActivity through that class's injector, and the
 * last four feed this class's own fields. The static per-field methods also let
 * DaggerBaseComponent assign fields directly, without building an instance of this injector.
 */
package com.solveren.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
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
 * Instances are built only through create or the constructor, and they keep the providers for
 * every later injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  /**
   * Supplies the notification analytics service set on the BaseAppCompatActivity part of the
   * instance.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory stored as the common view models of the base class.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * The parameter order must match create and the call in create; swapping two providers of the
   * same type would compile but fill the wrong fields.
   */
  public BaseFragmentActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
  }

  /**
   * Static factory that simply forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<BaseFragmentActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider) {
    return new BaseFragmentActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // Superclass fields are assigned first, then this class's own fields. Provider.get is called
    // on every injection, so whether two activities share an object depends on how each binding is
    // scoped.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // A provider that throws here leaves the fields after it unassigned.
    injectExternalLinkService(instance, externalLinkServiceProvider.get());
    injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The assignment works
   * because the field is package-private and this injector is in the same package.
   */
  @InjectedFieldSignature("com.solveren.android.base.BaseFragmentActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(BaseFragmentActivity instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.android.base.BaseFragmentActivity.externalLinkService")
  public static void injectExternalLinkService(BaseFragmentActivity instance,
      ExternalLinkServiceMigration externalLinkService) {
    instance.externalLinkService = externalLinkService;
  }

  /**
   * Sets the checker that onCreate consults before requesting portrait orientation.
   */
  @InjectedFieldSignature("com.solveren.android.base.BaseFragmentActivity.fullscreenModalActivityChecker")
  public static void injectFullscreenModalActivityChecker(BaseFragmentActivity instance,
      FullscreenModalActivityChecker fullscreenModalActivityChecker) {
    instance.fullscreenModalActivityChecker = fullscreenModalActivityChecker;
  }

  /**
   * Sets the checker used by the Up-button handling in onOptionsItemSelected.
   */
  @InjectedFieldSignature("com.solveren.android.base.BaseFragmentActivity.returnToTrainerChecker")
  public static void injectReturnToTrainerChecker(BaseFragmentActivity instance,
      ReturnToTrainerChecker returnToTrainerChecker) {
    instance.returnToTrainerChecker = returnToTrainerChecker;
  }
}
