package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.AnalyticsModule_ProvideUnusedFeatureDetectorFactory;
import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.UnusedFeatureDetectorImpl;
import com.solveren.analytics.UnusedFeatureDetectorImpl_Factory;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.articles.ArticlesAnalytics;
import com.solveren.articles.ArticlesAnalytics_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.progress.CurriculumProgressService;
import com.solveren.curriculum.progress.CurriculumProgressService_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.mediaplayer.MediaPlayerLauncher_Factory;
import com.solveren.mediaplayer.MediaPlayerRepositoryImpl;
import com.solveren.mediaplayer.MediaPlayerRepositoryImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.ProgramProgressRepoImpl;
import com.solveren.program.ProgramRepo;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.TaskCompletionRepoImpl;
import com.solveren.repository.curriculum.TaskCompletionRepoImpl_Factory;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl;
import com.solveren.service.curriculum.ArticleCompletionService;
import com.solveren.service.curriculum.ArticleCompletionService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthJavaScriptInterface;
import com.solveren.telehealth.TelehealthJavaScriptInterface_Factory_Factory;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.wlc.ui.articles.ArticleMenuFactory;
import com.solveren.wlc.ui.articles.ArticleMenuFactory_Impl;
import com.solveren.wlc.ui.articles.ArticleMenu_Factory;
import com.squareup.moshi.Moshi;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface_Factory;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface_Factory_Impl;
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler;
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler;
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated Dagger component. Its bindings are built once, as provider fields on the nested
 * implementation.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each field holds a Provider. A plain factory builds a new object on every get(). Only
   * providers wrapped in DoubleCheck hand back one shared instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<CoroutineScope> provideMainScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<FirebaseAnalytics> firebaseAnalytics$impl_prodReleaseProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<Context> provideAppContextProvider;

    Provider<UnusedFeatureDetectorImpl> unusedFeatureDetectorImplProvider;

    Provider<UnusedFeatureDetector> provideUnusedFeatureDetectorProvider;

    Provider<SharedPreferences> profilePreferencesProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<Clock> clockProvider;

    Provider<Parameters> parametersProvider;

    Provider<SXEN607NotificationScheduler> sXEN607NotificationSchedulerProvider;

    Provider<DailyNotificationHandler> dailyNotificationHandlerProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<StoreModuleChoiceHandler> storeModuleChoiceHandlerProvider;

    Provider<Moshi> moshiProvider;

    Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider;

    Provider<ContentDataHandler> provideTimeGoalHandlerProvider;

    Provider<TimeGoalHandler> timeGoalHandlerProvider;

    Provider<AccountabilityBuddyHandler> accountabilityBuddyHandlerProvider;

    Provider<InternalAnalyticsHandler> internalAnalyticsHandlerProvider;

    Provider<Set<ContentDataHandler>> setOfContentDataHandlerProvider;

    Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider;

    Provider<ContentDataManager> contentDataManagerProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

    Provider<ProgramProgressRepoImpl> programProgressRepoImplProvider;

    Provider<ProgramProgressRepo> programProgressRepoProvider;

    Provider<CurriculumProgressService> curriculumProgressServiceProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<ArticlesAnalytics> articlesAnalyticsProvider;

    Provider<String> provideBuildConfigVersionNameProvider;

    Provider<ArticleCompletionService> articleCompletionServiceProvider;

    Provider<TaskCompletionRepoImpl> taskCompletionRepoImplProvider;

    ArticleMenu_Factory articleMenuProvider;

    Provider<SavedArticleRepoImpl> savedArticleRepoImplProvider;

    Provider<ArticleMenuFactory> articleMenuFactoryProvider;

    Provider<MediaPlayerRepositoryImpl> mediaPlayerRepositoryImplProvider;

    Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

    Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

    Provider<TelehealthJavaScriptInterface.Factory> factoryProvider6;

    AddToCalendarJavaScriptInterface_Factory addToCalendarJavaScriptInterfaceProvider;

    Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

    SharingJavascriptInterface_Factory sharingJavascriptInterfaceProvider;

    Provider<SharingJavascriptInterface.Factory> factoryProvider5;

    // Wires the content-data handlers, article completion, article menu, media player
    // and JavaScript-interface bindings.
    private void initialize40(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam, final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // A factory's create() keeps the provider references as they are at that moment. Every field
      // read in this method must therefore already be assigned before it runs. A field assigned
      // later would be captured as null. The raw (Provider) cast lets a provider typed to one
      // class fill a parameter typed to another. Generics are erased, so nothing is checked at
      // this point.
      this.accountabilityBuddyHandlerProvider = AccountabilityBuddyHandler_Factory.create((Provider) this.iterableAnalyticsImplProvider);
      this.internalAnalyticsHandlerProvider = InternalAnalyticsHandler_Factory.create(this.internalAnalyticsProvider);
      // The scheduler provider has to exist before the daily notification handler captures it on
      // the next line.
      this.sXEN607NotificationSchedulerProvider = SXEN607NotificationScheduler_Factory.create(this.provideAppContextProvider, this.parametersProvider);
      this.dailyNotificationHandlerProvider = DailyNotificationHandler_Factory.create(this.clockProvider, this.sXEN607NotificationSchedulerProvider);
      this.storeModuleChoiceHandlerProvider = StoreModuleChoiceHandler_Factory.create(this.clockProvider, this.programRepoProvider, this.userEventsRepoProvider);
      this.supporterPlanArticleHandlerProvider = SupporterPlanArticleHandler_Factory.create(this.accountRepoProvider, (Provider) this.iterableAnalyticsImplProvider, this.provideLegacyMixpanelClientProvider, this.moshiProvider, this.profilePreferencesProvider);
      // All seven handler providers must be assigned before this set is built. Builder sizes are 7
      // individual providers and 0 collection providers, so adding a handler means changing the
      // first count too. The result is a Set, so contributions that compare equal collapse into
      // one element. Every get() builds a fresh set, calling each unscoped handler factory again.
      this.setOfContentDataHandlerProvider = SetFactory.<ContentDataHandler>builder(7, 0).addProvider(this.provideTimeGoalHandlerProvider).addProvider(this.accountabilityBuddyHandlerProvider).addProvider(this.internalAnalyticsHandlerProvider).addProvider(this.dailyNotificationHandlerProvider).addProvider(this.storeModuleChoiceHandlerProvider).addProvider(this.timeGoalHandlerProvider).addProvider(this.supporterPlanArticleHandlerProvider).build();
      // This reads the handler set assigned just above. Moving this line earlier would capture a
      // null set provider.
      this.contentDataManagerProvider = ContentDataManager_Factory.create(this.moshiProvider, this.storeTaskDataHandlerProvider, this.setOfContentDataHandlerProvider);
      // Wraps the implementation provider so that every ProgramProgressRepo request shares one
      // lazily created instance. Requests for ProgramProgressRepoImpl itself still get a new
      // object each time.
      this.programProgressRepoProvider = DoubleCheck.provider((Provider) this.programProgressRepoImplProvider);
      // Depends on the shared progress repo from the line above. That way every
      // CurriculumProgressService sees the same repo instance.
      this.curriculumProgressServiceProvider = CurriculumProgressService_Factory.create(this.clockProvider, this.programRepoProvider, this.userEventsRepoProvider, this.programProgressRepoProvider, this.progressedTasksRepoProvider, (Provider) this.experimentRepoImplProvider);
      this.articlesAnalyticsProvider = ArticlesAnalytics_Factory.create(this.internalAnalyticsProvider);
      // Not scoped, so the module method runs on every get() of the version name.
      this.provideBuildConfigVersionNameProvider = AppModule_ProvideBuildConfigVersionNameFactory.create(appModuleParam);
      // Both curriculumProgressServiceProvider and articlesAnalyticsProvider are read here. They
      // must be assigned above this line.
      this.articleCompletionServiceProvider = ArticleCompletionService_Factory.create(this.clockProvider, this.userEventsRepoProvider, this.curriculumProgressServiceProvider, this.eventingRepoProvider, this.measurementsEventingRepoProvider, this.parametersProvider, this.internalAnalyticsProvider, this.articlesAnalyticsProvider, this.provideAppContextProvider, this.provideBuildConfigVersionNameProvider);
      // The completion repo reaches article completion through a provider. Each get() builds a new
      // ArticleCompletionService chain.
      this.taskCompletionRepoImplProvider = TaskCompletionRepoImpl_Factory.create(this.clockProvider, this.taskRepoProvider, this.articleCompletionServiceProvider);
      // ArticleMenu_Factory is kept as its concrete type, not as a Provider. The next line needs
      // that type to build the factory interface.
      this.articleMenuProvider = ArticleMenu_Factory.create(this.parametersProvider, (Provider) this.savedArticleRepoImplProvider, this.clockProvider, (Provider) this.taskCompletionRepoImplProvider);
      // Callers receive an ArticleMenuFactory. Each of its calls builds a new ArticleMenu using
      // the providers captured on the line above.
      this.articleMenuFactoryProvider = ArticleMenuFactory_Impl.createFactoryProvider(this.articleMenuProvider);
      this.mediaPlayerRepositoryImplProvider = MediaPlayerRepositoryImpl_Factory.create(this.provideAppContextProvider, this.providesMainDispatcherProvider);
      this.mediaPlayerLauncherProvider = MediaPlayerLauncher_Factory.create(this.provideAppContextProvider, (Provider) this.mediaPlayerRepositoryImplProvider, this.provideMainScopeProvider, this.providesIoDispatcherProvider);
      this.unusedFeatureDetectorImplProvider = UnusedFeatureDetectorImpl_Factory.create(this.firebaseAnalytics$impl_prodReleaseProvider);
      // DoubleCheck ensures the module method runs at most once. After that, all callers share its
      // result, even when asked from several threads.
      this.provideUnusedFeatureDetectorProvider = DoubleCheck.provider(AnalyticsModule_ProvideUnusedFeatureDetectorFactory.create(analyticsModuleParam, this.unusedFeatureDetectorImplProvider, this.parametersProvider));
      this.addToCalendarJavaScriptInterfaceProvider = AddToCalendarJavaScriptInterface_Factory.create(this.provideLegacyMixpanelClientProvider, this.clockProvider);
      // Same pattern as the article menu. The concrete factory from the line above is wrapped into
      // the factory interface that callers get.
      this.addToCalendarJavaScriptInterfaceFactoryProvider = AddToCalendarJavaScriptInterfaceFactory_Impl.createFactoryProvider(this.addToCalendarJavaScriptInterfaceProvider);
      this.sharingJavascriptInterfaceProvider = SharingJavascriptInterface_Factory.create(this.moshiProvider);
      // This must follow the line above, which assigns the sharing factory it wraps.
      this.factoryProvider5 = SharingJavascriptInterface_Factory_Impl.createFactoryProvider(this.sharingJavascriptInterfaceProvider);
      // Captures the IO supervisor scope provider as it stands now. Each created interface is
      // built with that scope.
      this.factoryProvider6 = TelehealthJavaScriptInterface_Factory_Factory.create(this.telehealthOnboardingTasksRepoProvider, this.provideIoSupervisorScopeProvider);
    }

  }
}
