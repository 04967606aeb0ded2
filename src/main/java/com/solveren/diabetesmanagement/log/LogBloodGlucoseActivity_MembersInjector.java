/*
 * Fills the injectable fields of a LogBloodGlucoseActivity after the activity exists, because
 * Android creates activities itself and they cannot receive dependencies through a constructor.
 * The constructor stores nine providers. injectMembers reads each provider once, passes the first
 * eight values to static setters on BaseAppCompatActivity_MembersInjector and
 * BaseFragmentActivity_MembersInjector for the inherited fields, and passes the last value to
 * injectFactory for the activity's own field. The caller must run injectMembers before the
 * activity reads any of these fields, since until then they hold their declared defaults.
 */
package com.solveren.diabetesmanagement.log;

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
import com.solveren.diabetesmanagement.log.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LogBloodGlucoseActivity_MembersInjector implements MembersInjector<LogBloodGlucoseActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * This is one of two providers of ViewModelProvider.Factory. This one feeds the inherited
   * commonViewModels field, while factoryProvider feeds the activity's own field. The compiler
   * would accept the two swapped, so keep each in its position.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LogBloodGlucoseActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector. The argument order must match the
   * constructor exactly, because several parameters could be swapped without a compile error.
   */
  public static MembersInjector<LogBloodGlucoseActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LogBloodGlucoseActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LogBloodGlucoseActivity instance) {
    // Each provider is read once per call, so injecting the same activity again replaces every
    // field with a fresh value from its provider. The four setters on
    // BaseAppCompatActivity_MembersInjector fill the fields from that base class.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four setters fill the fields that come from the fragment-activity base class, still
    // before the activity's own field.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity's own field is set last, after every inherited field is in place.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation string names the exact field written below. Assigning instance.factory from
   * this class only compiles while that field is not private, so renaming the field or hiding it
   * breaks this method.
   */
  @InjectedFieldSignature("com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity.factory")
  @ViewModels
  public static void injectFactory(LogBloodGlucoseActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
