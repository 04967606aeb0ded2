package com.solveren.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.data.WebViewActivityMenuItemsProvider;
import com.solveren.android.experiments.ExperimentManager_Factory;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.android.share.SharingBuilderFactory_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.report.BodyScanWebViewMenuProvider;
import com.solveren.bodyscan.report.BodyScanWebViewMenuProvider_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput;
import com.solveren.day0to7improvements.InlineOnboardingRepoImpl_Factory;
import com.solveren.devices.steps.StepDataService_Factory;
import com.solveren.devices.steps.StepSource;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepDataRepo_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepDataRepo_Factory;
import com.solveren.devices.steps.data.healthconnect.HealthConnectStepDataRepo_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepDataRepo_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.food.MealStreakRepoImpl;
import com.solveren.food.MealStreakRepoImpl_Factory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.mealreminders.message.MealReminderGenerator;
import com.solveren.mealreminders.message.MealReminderGenerator_Factory;
import com.solveren.mealreminders.message.MealRemindersMessageRepo;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl_Factory;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.reminders.RemindersRepoImpl;
import com.solveren.repository.steps.StepDataSyncerImpl_Factory;
import com.solveren.service.curriculum.ArticleContentDataService;
import com.solveren.service.curriculum.ArticleContentDataService_Factory;
import com.solveren.service.web.CompositeWebViewMenuItemsProviders;
import com.solveren.service.web.CompositeWebViewMenuItemsProviders_Factory;
import com.solveren.service.web.DebugWebViewMenuProvider;
import com.solveren.service.web.DebugWebViewMenuProvider_Factory;
import com.solveren.service.web.WebViewActivityContractImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.TelehealthJavaScriptInterface;
import com.solveren.telehealth.medications.MedicationsRepo;
import com.solveren.telehealth.medications.MedicationsRepoImpl;
import com.solveren.telehealth.medications.MedicationsRepoImpl_Factory;
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl;
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl_Factory;
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl;
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl_Factory;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl_Factory;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.ui.rewards.RedeemRewardWebViewControllerFactory;
import com.solveren.ui.rewards.RedeemRewardWebViewControllerFactory_Impl;
import com.solveren.ui.rewards.RedeemRewardWebViewController_Factory;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userappstatus.LegacyUserAppStatusService_Factory;
import com.solveren.wlc.ui.articles.ArticleMenuFactory;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepo;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl_Factory;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl_Factory;
import com.squareup.moshi.Moshi;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface;
import com.lorbebex.noom.bodytrace.BodyTraceApi;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory_Impl;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory_Impl;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController_Factory;
import com.lorbebex.payment.googleplay.GooglePlayLifecycle_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the application's object graph. Provider fields are wired once during construction and
 * read afterwards.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. DoubleCheck-wrapped fields yield one cached instance for the
   * component's lifetime, and plain factory fields create a new object on each get().
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Application> applicationProvider;

    Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

    Provider<DebugWebViewMenuProvider> debugWebViewMenuProvider;

    Provider<Set<WebViewActivityMenuItemsProvider>> bindDebugMenuItemProvider$Coach_prodReleaseProvider;

    Provider<BodyScanWebViewMenuProvider> bodyScanWebViewMenuProvider;

    Provider<Set<WebViewActivityMenuItemsProvider>> setOfWebViewActivityMenuItemsProvider;

    Provider<CompositeWebViewMenuItemsProviders> compositeWebViewMenuItemsProvidersProvider;

    WebTaskActivityController_Factory webTaskActivityControllerProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    WebViewActivityController_Factory webViewActivityControllerProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    Provider<AttributionDataInput> defaultAttributionProvider$impl_prodReleaseProvider;

    RedeemRewardWebViewController_Factory redeemRewardWebViewControllerProvider;

    Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider;

    Provider<ContentDataManager> contentDataManagerProvider;

    Provider<UnusedFeatureDetector> provideUnusedFeatureDetectorProvider;

    Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

    Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider;

    Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

    Provider<AudioResourceResolver> audioResourceResolverProvider;

    Provider<Clock> clockProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<SharingJavascriptInterface.Factory> factoryProvider5;

    Provider<TelehealthJavaScriptInterface.Factory> factoryProvider6;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<AlarmManager> provideAlarmManagerProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<CalorificDatabase> calorificDatabaseProvider;

    Provider<UserEventDispatcher> userEventDispatcherProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<ArticleContentDataService> articleContentDataServiceProvider;

    Provider<ArticleMenuFactory> articleMenuFactoryProvider;

    Provider<BodyTraceApi> bodyTraceApiProvider;

    Provider<MealReminderGenerator> mealReminderGeneratorProvider;

    Provider<SharedPreferences> mealReminderThemesPreferencesProvider;

    Provider<MealRemindersMessageRepoImpl> mealRemindersMessageRepoImplProvider;

    Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider;

    Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

    Provider<MealStreakRepoImpl> mealStreakRepoImplProvider;

    Provider<MedicationReminderAlarmManagerImpl> medicationReminderAlarmManagerImplProvider;

    Provider<MedicationRemindersServiceImpl> medicationRemindersServiceImplProvider;

    Provider<MedicationRemindersSettingsRepoImpl> medicationRemindersSettingsRepoImplProvider;

    Provider<MedicationsRepoImpl> medicationsRepoImplProvider;

    Provider<MedicationsRepo> medicationsRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<RemindersRepoImpl> remindersRepoImplProvider;

    Provider<ScheduledNotificationsRepoImpl> scheduledNotificationsRepoImplProvider;

    Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    /**
     * Assigns provider fields in dependency order: a field must be assigned before any later line
     * passes it to a create call. Every initialize method takes the same module list and
     * application.
     */
    private void initialize41(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      this.sharingBuilderFactoryProvider = SharingBuilderFactory_Factory.create(applicationProvider);
      // Factory create methods take the current value of each provider field, so
      // provideAppContextProvider must already be assigned when this method runs. A field still
      // null here stays null inside the factory and only fails once something is injected.
      this.debugWebViewMenuProvider = DebugWebViewMenuProvider_Factory.create(provideAppContextProvider);
      this.bindDebugMenuItemProvider$Coach_prodReleaseProvider = WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory.create(debugWebViewMenuProvider);
      this.bodyScanWebViewMenuProvider = BodyScanWebViewMenuProvider_Factory.create(provideIoSupervisorScopeProvider, providesBodyScanRepoProvider, internalAnalyticsProvider);
      // The builder sizes are one individual provider (body scan) and one collection provider (the
      // debug binding). The set is rebuilt on every get() and holds the body scan provider plus
      // whatever the debug binding contributes, which may be nothing. Adding a contribution means
      // raising the matching count.
      this.setOfWebViewActivityMenuItemsProvider = SetFactory.<WebViewActivityMenuItemsProvider>builder(1, 1).addCollectionProvider(bindDebugMenuItemProvider$Coach_prodReleaseProvider).addProvider(bodyScanWebViewMenuProvider).build();
      // Unscoped, so each controller gets its own composite. Its set, and the body scan menu
      // provider inside it, are created anew each time.
      this.compositeWebViewMenuItemsProvidersProvider = CompositeWebViewMenuItemsProviders_Factory.create(setOfWebViewActivityMenuItemsProvider);
      // The eighteen arguments are positional and must match the order of
      // WebTaskActivityController_Factory.create. The raw (Provider) cast drops only the generic
      // type; the same composite provider instance is passed on.
      this.webTaskActivityControllerProvider = WebTaskActivityController_Factory.create(taskRepoProvider, clockProvider, audioResourceResolverProvider, parametersProvider, contentDataManagerProvider, supporterPlanArticleHandlerProvider, articleMenuFactoryProvider, mediaPlayerLauncherProvider, provideUnusedFeatureDetectorProvider, addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, sharingBuilderFactoryProvider, provideWebContentLoadersProvider, providesIoDispatcherProvider, (Provider) compositeWebViewMenuItemsProvidersProvider, provideUserToolsRepoProvider);
      // The assisted factory builds a new WebTaskActivityController on each call. The controller
      // factory above is kept unscoped so no instance is shared between screens.
      this.webTaskActivityControllerFactoryProvider = WebTaskActivityControllerFactory_Impl.createFactoryProvider(webTaskActivityControllerProvider);
      // Gets the same JavaScript-interface factories and menu composite as the task controller,
      // minus the task, content and audio dependencies.
      this.webViewActivityControllerProvider = WebViewActivityController_Factory.create(addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, provideWebContentLoadersProvider, (Provider) compositeWebViewMenuItemsProvidersProvider);
      this.webViewActivityControllerFactoryProvider = WebViewActivityControllerFactory_Impl.createFactoryProvider(webViewActivityControllerProvider);
      // Calls into the eventingModule instance passed to this method, so that module object must
      // be non-null.
      this.defaultAttributionProvider$impl_prodReleaseProvider = EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory.create(eventingModule, provideAppContextProvider);
      // Wired with the same six dependencies, in the same order, as the web view controller on the
      // line above.
      this.redeemRewardWebViewControllerProvider = RedeemRewardWebViewController_Factory.create(addToCalendarJavaScriptInterfaceFactoryProvider, factoryProvider5, factoryProvider6, internalAnalyticsProvider, provideWebContentLoadersProvider, (Provider) compositeWebViewMenuItemsProvidersProvider);
      this.redeemRewardWebViewControllerFactoryProvider = RedeemRewardWebViewControllerFactory_Impl.createFactoryProvider(redeemRewardWebViewControllerProvider);
      this.medicationsRepoImplProvider = MedicationsRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, programRepoProvider, clockProvider);
      // Only this DoubleCheck wrapper makes MedicationsRepo a single shared instance.
      // medicationsRepoImplProvider itself is unscoped, so anything wired to it directly would get
      // a fresh MedicationsRepoImpl on every get().
      this.medicationsRepoProvider = DoubleCheck.provider((Provider) medicationsRepoImplProvider);
      this.medicationReminderAlarmManagerImplProvider = MedicationReminderAlarmManagerImpl_Factory.create(provideAppContextProvider, provideAlarmManagerProvider);
      this.medicationRemindersServiceImplProvider = MedicationRemindersServiceImpl_Factory.create((Provider) graphqlServiceImplProvider);
      // Pass the scoped medicationsRepoProvider here, not medicationsRepoImplProvider, so the
      // settings repo shares the one MedicationsRepo instance with every other consumer.
      this.medicationRemindersSettingsRepoImplProvider = DoubleCheck.provider(MedicationRemindersSettingsRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, medicationsRepoProvider, (Provider) medicationReminderAlarmManagerImplProvider, (Provider) medicationRemindersServiceImplProvider));
      // remindersRepoImplProvider and mealRemindersSettingsRepoProvider are read, not set, here.
      // They must be assigned before this method runs, or the scoped repo captures null.
      this.scheduledNotificationsRepoImplProvider = DoubleCheck.provider(ScheduledNotificationsRepoImpl_Factory.create(provideAppContextProvider, clockProvider, (Provider) medicationRemindersSettingsRepoImplProvider, (Provider) remindersRepoImplProvider, mealRemindersSettingsRepoProvider));
      // Callers of ScheduledNotificationsRepo go through the AppModule binding, which receives the
      // scoped impl provider rather than a fresh factory.
      this.scheduledNotificationsRepoProvider = DoubleCheck.provider(AppModule_ScheduledNotificationsRepoFactory.create(appModule, scheduledNotificationsRepoImplProvider));
      this.mealStreakRepoImplProvider = DoubleCheck.provider(MealStreakRepoImpl_Factory.create(foodEntriesTableProvider, userEventDispatcherProvider, (Provider) treatDayRepoImplProvider, provideIoSupervisorScopeProvider));
      this.mealReminderGeneratorProvider = DoubleCheck.provider(MealReminderGenerator_Factory.create(provideAppContextProvider));
      this.mealReminderThemesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_MealReminderThemesPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      // Takes the scoped mealStreakRepoImplProvider, so streak state is shared with other users of
      // MealStreakRepoImpl.
      this.mealRemindersMessageRepoImplProvider = DoubleCheck.provider(MealRemindersMessageRepoImpl_Factory.create(foodEntriesTableProvider, (Provider) mealStreakRepoImplProvider, mealReminderGeneratorProvider, userProfileTableProvider, provideClientInfoRepository$Coach_prodReleaseProvider, moshiProvider, provideIoSupervisorScopeProvider, mealReminderThemesPreferencesProvider));
      // The interface binding is scoped on its own, apart from the scoped impl provider it is
      // built from.
      this.mealRemindersMessageRepoProvider = DoubleCheck.provider(AppModule_MealRemindersMessageRepoFactory.create(appModule, mealRemindersMessageRepoImplProvider));
    }

    /**
     * Like initialize41, this only assigns provider fields. Every field it reads but does not set
     * here, such as actionRepoImplProvider or provideAuthenticatedRetrofitProvider, must be
     * assigned before it runs.
     */
    private void initialize42(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      this.googleFitStepDataRepoProvider = GoogleFitStepDataRepo_Factory.create(provideAppContextProvider);
      // The cast only holds while the field is set straight from
      // GoogleFitStepDataRepo_Factory.create on the line above. Wrapping that field in DoubleCheck
      // or any other Provider would make this cast throw ClassCastException at startup.
      GoogleFitStepDataRepo_Factory googleFitStepDataRepoFactory = (GoogleFitStepDataRepo_Factory) googleFitStepDataRepoProvider;
      this.disableableGoogleFitStepDataRepoProvider = DisableableGoogleFitStepDataRepo_Factory.create(parametersProvider, googleFitStepDataRepoFactory);
      this.healthConnectStepDataRepoProvider = HealthConnectStepDataRepo_Factory.create(provideHealthConnectManagerProvider, parametersProvider);
      this.samsungHealthStepDataRepoProvider = SamsungHealthStepDataRepo_Factory.create(provideAppContextProvider);
      // The map has exactly the three aggregators given to builder(3); looking up any other
      // StepSource.Aggregator returns null. The values are unscoped factories, so a repo is
      // created each time its provider is asked.
      this.mapOfAggregatorAndStepDataRepoProvider = MapFactory.builder(3).put(StepSource.Aggregator.GoogleFit, disableableGoogleFitStepDataRepoProvider).put(StepSource.Aggregator.HealthConnect, healthConnectStepDataRepoProvider).put(StepSource.Aggregator.SamsungHealth, samsungHealthStepDataRepoProvider).build();
      // Scoped, so StepDataService and the map it holds are built once; the step repos it obtains
      // from the map are not cached by this wiring.
      this.stepDataServiceProvider = DoubleCheck.provider(StepDataService_Factory.create(mapOfAggregatorAndStepDataRepoProvider));
      // Factory arguments are positional and must follow the order of
      // StepDataSyncerImpl_Factory.create's parameters. Several of them share the Provider type,
      // so a swap may still compile.
      this.stepDataSyncerImplProvider = StepDataSyncerImpl_Factory.create((Provider) actionRepoImplProvider, stepSourceStateRepoProvider, clockProvider, (Provider) stepDataServiceProvider, measurementsEventingRepoProvider, provideAppContextProvider);
      this.stepDataSyncerProvider = DoubleCheck.provider((Provider) stepDataSyncerImplProvider);
      this.articleContentDataServiceProvider = DoubleCheck.provider(ArticleContentDataService_Factory.create(taskRepoProvider, programRepoProvider, clockProvider, userEventsRepoProvider, (Provider) goalRepoImplProvider, internalAnalyticsProvider));
      this.navDrawerProviderImplProvider = DoubleCheck.provider(NavDrawerProviderImpl_Factory.create());
      this.googlePlayLifecycleProvider = DoubleCheck.provider(GooglePlayLifecycle_Factory.create(googlePlayPurchaseManagerProvider));
      // The Retrofit APIs below are all built from the one provideAuthenticatedRetrofitProvider;
      // each API is scoped and created once.
      this.bodyTraceApiProvider = DoubleCheck.provider(NetworkModule_BodyTraceApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.oauthTestProvider = DoubleCheck.provider(NetworkModule_OauthTestFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.legacyExperimentApiProvider = DoubleCheck.provider(NetworkModule_LegacyExperimentApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.experimentManagerProvider = DoubleCheck.provider(ExperimentManager_Factory.create(provideAppContextProvider, clockProvider, userImpersonationRepoProvider, experimentJsonStorageProvider));
      this.legacyAuthenticatedLoggingApiProvider = DoubleCheck.provider(NetworkModule_LegacyAuthenticatedLoggingApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.webTaskActivityLauncherProvider = DoubleCheck.provider(WebTaskActivityLauncher_Factory.create());
      this.legacyUserAppStatusServiceProvider = DoubleCheck.provider(LegacyUserAppStatusService_Factory.create((Provider) userAppStatusRepositoryImplProvider, userImpersonationRepoProvider));
      // Built from the authenticated OkHttp client, not from the Retrofit provider used by the
      // APIs above.
      this.provideApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(networkModule, provideAuthenticatedOkHttpClientProvider));
      // Depends on both the database and the food entries table providers, which must be assigned
      // before this method runs.
      this.personalFoodAssociationsTableProvider = DoubleCheck.provider(LegacyModule_Companion_PersonalFoodAssociationsTableFactory.create(calorificDatabaseProvider, foodEntriesTableProvider));
      this.inlineOnboardingPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InlineOnboardingPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      // Left unscoped on purpose of wiring: only the AppModule binding on the next line caches
      // InlineOnboardingRepo.
      this.inlineOnboardingRepoImplProvider = InlineOnboardingRepoImpl_Factory.create(parametersProvider, inlineOnboardingPreferencesProvider);
      this.inlineOnboardingRepoProvider = DoubleCheck.provider(AppModule_InlineOnboardingRepoFactory.create(appModule, inlineOnboardingRepoImplProvider));
      this.webViewActivityContractImplProvider = DoubleCheck.provider(WebViewActivityContractImpl_Factory.create());
      // Scoped around the already scoped impl; the module binding is still what callers of the
      // contract receive.
      this.webViewActivityContractProvider = DoubleCheck.provider(AppModule_WebViewActivityContractFactory.create(appModule, webViewActivityContractImplProvider));
    }
  }
}
