/*
 * Fills the injected fields of a JourneyInReviewActivity after the activity already exists,
 * holding one Provider for each of its ten fields. injectMembers resolves each provider once,
 * passes eight values to the shared base-class injectors and writes reducer and curriculumLauncher
 * through its own static helpers. Values are taken at injection time, so the activity must already
 * exist and the graph must be able to supply all ten before injection starts.
 */
package com.solveren.maintenancemode.journeyinreview;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.CurriculumLauncher;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneyInReviewActivity_MembersInjector implements MembersInjector<JourneyInReviewActivity> {
  // The first eight providers match those in ChooseMaintenanceModeActivity_MembersInjector field
  // for field. reducerProvider has a different type, and curriculumLauncherProvider has no
  // counterpart there.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<JourneyInReview.JourneyInReviewReducer> reducerProvider;

  private final Provider<CurriculumLauncher> curriculumLauncherProvider;

  // Only stores the providers; nothing is resolved here.
  public JourneyInReviewActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<JourneyInReview.JourneyInReviewReducer> reducerProvider,
      Provider<CurriculumLauncher> curriculumLauncherProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.reducerProvider = reducerProvider;
    this.curriculumLauncherProvider = curriculumLauncherProvider;
  }

  // Parameter order must match the constructor's. All ten Provider types differ, so swapping any
  // two arguments fails to compile instead of silently miswiring a field.
  public static MembersInjector<JourneyInReviewActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<JourneyInReview.JourneyInReviewReducer> reducerProvider,
      Provider<CurriculumLauncher> curriculumLauncherProvider) {
    return new JourneyInReviewActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider, curriculumLauncherProvider);
  }

  // Base-class fields go in first, BaseAppCompatActivity's four and then BaseFragmentActivity's
  // four, followed by this activity's two fields. Each provider is asked once per call, and if any
  // get throws, every field after it stays unset.
  @Override
  public void injectMembers(JourneyInReviewActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // reducer is written before curriculumLauncher, but neither assignment reads the other, so
    // their relative order carries no dependency.
    injectReducer(instance, reducerProvider.get());
    injectCurriculumLauncher(instance, curriculumLauncherProvider.get());
  }

  // Assigns the activity's reducer field directly, so that field must be visible within this
  // package; the annotation records the exact field written. No null check is made.
  @InjectedFieldSignature("com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity.reducer")
  public static void injectReducer(JourneyInReviewActivity instance,
      JourneyInReview.JourneyInReviewReducer reducer) {
    instance.reducer = reducer;
  }

  // Works the same way as injectReducer, but for the curriculumLauncher field. It can be called on
  // its own to set just this one field, for example with a launcher the caller supplies.
  @InjectedFieldSignature("com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity.curriculumLauncher")
  public static void injectCurriculumLauncher(JourneyInReviewActivity instance,
      CurriculumLauncher curriculumLauncher) {
    instance.curriculumLauncher = curriculumLauncher;
  }
}
