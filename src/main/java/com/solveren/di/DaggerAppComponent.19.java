package com.solveren.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.CalorieAdjustmentAcknowledgementRepoImpl;
import com.solveren.calorie.CalorieAdjustmentAcknowledgementRepoImpl_Factory;
import com.solveren.calorie.CalorieAdjustmentRepoImpl;
import com.solveren.calorie.CalorieAdjustmentRepoImpl_Factory;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieAdjustmentService_Factory;
import com.solveren.calorie.CalorieModule_Companion_CalorieAdjustmentPreferencesFactory;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.calorie.service.GraphqlDynamicCalorieGoalService_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.highfives.HighFivesModule_Companion_HighFivesPreferencesFactory;
import com.solveren.highfives.ReceivedHighFivesRepoImpl_Factory;
import com.solveren.home.HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory;
import com.solveren.home.interstitial.OpenToolbeltTooltipInterstitialRepo_Factory;
import com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo_Factory;
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo;
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo_Factory;
import com.solveren.home.kudos.ReceivedKudosInterstitialRepo_Factory;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo_Factory;
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo;
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo_Factory;
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo;
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo_Factory;
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo;
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo_Factory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.kudos.domain.KudosRepoImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.repository.curriculum.CurriculumChangeRepo_Factory;
import com.solveren.repository.inappmessages.InAppMessageInterstitialRepo;
import com.solveren.repository.inappmessages.InAppMessageInterstitialRepo_Factory;
import com.solveren.repository.reminders.RemindersRepoImpl;
import com.solveren.repository.reminders.RemindersRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.reputation.FamilyPlanInterstitialRepo;
import com.solveren.service.reputation.FamilyPlanInterstitialRepo_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl_Factory;
import com.solveren.treatday.RetroactiveTreatDayRepo;
import com.solveren.treatday.RetroactiveTreatDayRepo_Factory;
import com.solveren.treatday.ReturningFromTreatDayRepo;
import com.solveren.treatday.ReturningFromTreatDayRepo_Factory;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl_Factory;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo_Factory;
import com.solveren.weighinreminders.WeighInReminderService;
import com.solveren.weighinreminders.WeighInReminderService_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. The fields are not final because the initializeN
     * methods fill them in one after another. A field must be assigned before any later create()
     * call receives it, since each factory keeps the provider reference it was given at that
     * moment. A field still null then stays null inside that factory.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<Context> provideAppContextProvider;

        Provider<AlarmManager> provideAlarmManagerProvider;

        Provider<Clock> clockProvider;

        Provider<SharedPreferences> noomTrainerPreferencesProvider;

        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

        Provider<RemindersRepoImpl> remindersRepoImplProvider;

        Provider<CalorificSettings> calorificSettingsProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        Provider<CoroutineScope> provideIoSupervisorScopeProvider;

        Provider<CoroutineScope> provideIoScopeProvider;

        Provider<DataStore<Preferences>> weighInReminderPreferencesProvider;

        Provider<WeighInReminderService> weighInReminderServiceProvider;

        Provider<WeighInReminderInterstitialRepo> weighInReminderInterstitialRepoProvider;

        /**
         * Each interstitial has two fields. The ...Provider field holds the unscoped factory,
         * which builds a new instance on every get(). The ...Provider2 field wraps that factory in
         * DoubleCheck, so everything asking for the InterstitialRepo binding shares one lazily
         * created instance.
         */
        Provider<InterstitialRepo> weighInReminderInterstitialRepoProvider2;

        Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

        Provider<UserEventsRepo> userEventsRepoProvider;

        Provider<NoomcoinRepoImpl> noomcoinRepoImplProvider;

        Provider<TreatDayUnlockedInterstitialRepo> treatDayUnlockedInterstitialRepoProvider;

        Provider<InterstitialRepo> treatDayUnlockedInterstitialRepoProvider2;

        Provider<UserModelServiceImpl> userModelServiceImplProvider;

        Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

        Provider<Parameters> parametersProvider;

        Provider<CapabilityUnlockedInterstitialRepo> capabilityUnlockedInterstitialRepoProvider;

        Provider<InterstitialRepo> capabilityUnlockedInterstitialRepoProvider2;

        Provider<UserToolsRepo> provideUserToolsRepoProvider;

        Provider<ToolUnlockedInterstitialRepo> toolUnlockedInterstitialRepoProvider;

        Provider<InterstitialRepo> toolUnlockedInterstitialRepoProvider2;

        Provider<NoomcoinLevelsProviderImpl> noomcoinLevelsProviderImplProvider;

        Provider<NoomcoinService> noomcoinServiceProvider;

        Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

        Provider<NoomcoinRequirementsRepoImpl> noomcoinRequirementsRepoImplProvider;

        Provider<TreatDayNoomcoinEarnedInterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider;

        Provider<InterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider2;

        Provider<TreatDayUpcomingInterstitialRepo> treatDayUpcomingInterstitialRepoProvider;

        Provider<InterstitialRepo> treatDayUpcomingInterstitialRepoProvider2;

        Provider<ReturningFromTreatDayRepo> returningFromTreatDayRepoProvider;

        Provider<TreatDayWelcomeBackInterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider;

        Provider<InterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider2;

        Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider;

        Provider<OnboardingRepo> provideOnboardingRepoProvider;

        Provider<InternalAnalyticsClient> internalAnalyticsProvider;

        Provider<TreatDayAnalyticsImpl> treatDayAnalyticsImplProvider;

        Provider<RetroactiveTreatDayInterstitialRepo> retroactiveTreatDayInterstitialRepoProvider;

        Provider<InterstitialRepo> retroactiveTreatDayInterstitialRepoProvider2;

        Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

        Provider<InAppMessageInterstitialRepo> inAppMessageInterstitialRepoProvider;

        Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;

        Provider<FamilyPlanInterstitialRepo> familyPlanInterstitialRepoProvider;

        Provider<InterstitialRepo> familyPlanInterstitialRepoProvider2;

        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<DataStore<Preferences>> coursepackToolbeltPreferencesProvider;

        Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

        Provider<CalorieAdjustmentRepoImpl> calorieAdjustmentRepoImplProvider;

        Provider<DataStore<Preferences>> calorieAdjustmentPreferencesProvider;

        Provider<CalorieAdjustmentAcknowledgementRepoImpl> calorieAdjustmentAcknowledgementRepoImplProvider;

        Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

        Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

        // Wires the reminder, treat-day, capability and in-app message interstitial providers.
        private void initialize26(ArticleReaderModule articleReaderModule, com.solveren.analytics.AnalyticsModule analyticsModule,
                AppModule appModule, CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                AwsS3FileUploadApiModule awsS3FileUploadApiModule, AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
                FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                WorkManagerModule workManagerModule, DataStoreModule dataStoreModule, EventingModule eventingModule,
                SupportChatGlobalModule supportChatGlobalModule, Application application) {
            // The cast recovers the concrete factory from the assignment's value, which is typed
            // as Provider. The local and the field are the same object, so either can be passed
            // on.
            AndroidSystemModule_Companion_ProvideAlarmManagerFactory alarmManagerFactory = (AndroidSystemModule_Companion_ProvideAlarmManagerFactory) (provideAlarmManagerProvider = AndroidSystemModule_Companion_ProvideAlarmManagerFactory.create(provideAppContextProvider));
            // This provider is unscoped, so each consumer that calls get() receives its own
            // RemindersRepoImpl.
            RemindersRepoImpl_Factory remindersRepoFactory = (RemindersRepoImpl_Factory) (remindersRepoImplProvider = RemindersRepoImpl_Factory.create(provideAppContextProvider,
                    alarmManagerFactory, clockProvider, noomTrainerPreferencesProvider, provideLegacyMixpanelClientProvider));
            // WeighInReminderService is unscoped, but the repo that holds it is memoized through
            // Provider2. As a result, the interstitial binding builds the service and its
            // RemindersRepoImpl only once.
            weighInReminderInterstitialRepoProvider2 = DoubleCheck.provider(weighInReminderInterstitialRepoProvider = WeighInReminderInterstitialRepo_Factory.create(weighInReminderServiceProvider = WeighInReminderService_Factory.create(calorificSettingsProvider,
                    clockProvider, (Provider) dayTaskReaderImplProvider, provideIoSupervisorScopeProvider,
                    weighInReminderPreferencesProvider, (Provider) remindersRepoFactory)));
            treatDayUnlockedInterstitialRepoProvider2 = DoubleCheck.provider(treatDayUnlockedInterstitialRepoProvider = TreatDayUnlockedInterstitialRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider, (Provider) noomcoinRepoImplProvider));
            Provider userCapabilities = userCapabilitiesRepoProvider = DoubleCheck.provider(AppModule_UserCapabilitiesRepoFactory.create(appModule,
                    (Provider) userModelServiceImplProvider, provideIoScopeProvider));
            capabilityUnlockedInterstitialRepoProvider2 = DoubleCheck.provider(capabilityUnlockedInterstitialRepoProvider = CapabilityUnlockedInterstitialRepo_Factory.create(clockProvider,
                    userCapabilities, parametersProvider, userEventsRepoProvider, (Provider) noomcoinRepoImplProvider));
            // This depends on provideUserToolsRepoProvider and parametersProvider already being
            // assigned when this method runs.
            toolUnlockedInterstitialRepoProvider2 = DoubleCheck.provider(toolUnlockedInterstitialRepoProvider = ToolUnlockedInterstitialRepo_Factory.create(provideUserToolsRepoProvider,
                    userCapabilitiesRepoProvider, parametersProvider));
            treatDayNoomcoinEarnedInterstitialRepoProvider2 = DoubleCheck.provider(treatDayNoomcoinEarnedInterstitialRepoProvider = TreatDayNoomcoinEarnedInterstitialRepo_Factory.create(clockProvider,
                    (Provider) noomcoinLevelsProviderImplProvider, noomcoinServiceProvider,
                    noomcoinRewardsServiceProvider, (Provider) treatDayRepoImplProvider, userEventsRepoProvider,
                    (Provider) noomcoinRequirementsRepoImplProvider));
            treatDayUpcomingInterstitialRepoProvider2 = DoubleCheck.provider(treatDayUpcomingInterstitialRepoProvider = TreatDayUpcomingInterstitialRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider));
            treatDayWelcomeBackInterstitialRepoProvider2 = DoubleCheck.provider(treatDayWelcomeBackInterstitialRepoProvider = TreatDayWelcomeBackInterstitialRepo_Factory.create(returningFromTreatDayRepoProvider = ReturningFromTreatDayRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider)));
            retroactiveTreatDayRepoProvider = RetroactiveTreatDayRepo_Factory.create(clockProvider,
                    (Provider) treatDayRepoImplProvider, userEventsRepoProvider, noomcoinServiceProvider,
                    provideOnboardingRepoProvider);
            // This unscoped analytics factory is only used inside the memoized retroactive
            // interstitial. Any other consumer gets a separate TreatDayAnalyticsImpl.
            TreatDayAnalyticsImpl_Factory treatDayAnalyticsFactory = (TreatDayAnalyticsImpl_Factory) (treatDayAnalyticsImplProvider = TreatDayAnalyticsImpl_Factory.create(internalAnalyticsProvider,
                    provideLegacyMixpanelClientProvider));
            retroactiveTreatDayInterstitialRepoProvider2 = DoubleCheck.provider(retroactiveTreatDayInterstitialRepoProvider = RetroactiveTreatDayInterstitialRepo_Factory.create(clockProvider,
                    retroactiveTreatDayRepoProvider, (Provider) treatDayRepoImplProvider, userEventsRepoProvider,
                    (Provider) treatDayAnalyticsFactory));
            curriculumChangeRepoProvider = DoubleCheck.provider(CurriculumChangeRepo_Factory.create(parametersProvider));
            // This is left unwrapped here. initialize27 reads this field to build
            // inAppMessageInterstitialRepoProvider2, so initialize26 must run first.
            inAppMessageInterstitialRepoProvider = InAppMessageInterstitialRepo_Factory.create((Provider) inAppMessageRepoImplProvider);
        }

        // Wires the kudos, high-five, toolbelt, food table and calorie goal providers.
        private void initialize27(ArticleReaderModule articleReaderModule, com.solveren.analytics.AnalyticsModule analyticsModule,
                AppModule appModule, CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                AwsS3FileUploadApiModule awsS3FileUploadApiModule, AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
                FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                WorkManagerModule workManagerModule, DataStoreModule dataStoreModule, EventingModule eventingModule,
                SupportChatGlobalModule supportChatGlobalModule, Application application) {
            // This wraps the factory that initialize26 assigned. Calling it before initialize26
            // would hand DoubleCheck a null delegate.
            inAppMessageInterstitialRepoProvider2 = DoubleCheck.provider(inAppMessageInterstitialRepoProvider);
            // This requires provideApplicationPreferencesProvider, programRepoProvider and
            // userAppStatusRepositoryImplProvider to be assigned before this line runs.
            familyPlanInterstitialRepoProvider2 = DoubleCheck.provider(familyPlanInterstitialRepoProvider = FamilyPlanInterstitialRepo_Factory.create(provideApplicationPreferencesProvider,
                    programRepoProvider, clockProvider, (Provider) userAppStatusRepositoryImplProvider,
                    parametersProvider));
            // The Kudos API factory is unscoped. It is only called while the memoized
            // KudosRepoImpl is being built.
            AppModule_ProvideKudosApiFactory kudosApiFactory = (AppModule_ProvideKudosApiFactory) (provideKudosApiProvider = AppModule_ProvideKudosApiFactory.create(appModule,
                    provideAuthenticatedMoshiRetrofitProvider));
            // There are three nested layers here. The impl is memoized, the AppModule binding
            // around it is memoized again, and the interstitial repo on top is memoized too. Each
            // of them is created at most once.
            receivedKudosInterstitialRepoProvider = DoubleCheck.provider(ReceivedKudosInterstitialRepo_Factory.create(provideKudosRepoProvider = DoubleCheck.provider(AppModule_ProvideKudosRepoFactory.create(appModule,
                    kudosRepoImplProvider = DoubleCheck.provider(KudosRepoImpl_Factory.create(accessCodeRepoProvider,
                    kudosApiFactory, provideIoSupervisorScopeProvider))))));
            // The HighFives preferences are memoized. receivedHighFivesRepoImplProvider is not, so
            // every direct get() creates a new repo over the same preferences instance.
            receivedHighFivesRepoImplProvider = ReceivedHighFivesRepoImpl_Factory.create(highFivesPreferencesProvider = DoubleCheck.provider(HighFivesModule_Companion_HighFivesPreferencesFactory.create(provideAppContextProvider)),
                    moshiProvider);
            // The local and the field are the same memoized provider. The local is passed to the
            // interstitial factory on the next line.
            Provider highFivesInterstitialPreferences = highFivesInterstitialPreferencesProvider = DoubleCheck.provider(HomeDomainModule_Companion_HighFivesInterstitialPreferencesFactory.create(provideAppContextProvider));
            // highFivesInterstitialRepoProvider is the shared instance.
            // receivedHighFivesInterstitialRepoProvider still builds a new repo on every get().
            highFivesInterstitialRepoProvider = DoubleCheck.provider(receivedHighFivesInterstitialRepoProvider = ReceivedHighFivesInterstitialRepo_Factory.create(clockProvider,
                    (Provider) receivedHighFivesRepoImplProvider, moshiProvider, highFivesInterstitialPreferences, parametersProvider));
            // Only the outer interstitial provider is memoized.
            // waterLoggingIntroductionRepoProvider creates a new repo per get().
            waterLoggingIntroductionInterstitialRepoProvider = DoubleCheck.provider(waterLoggingIntroductionRepoProvider = WaterLoggingIntroductionRepo_Factory.create(provideApplicationPreferencesProvider,
                    parametersProvider));
            // This is kept as a single DataStore instance. DataStore allows only one active
            // instance per file within a process.
            Provider coursepackToolbeltPreferences = coursepackToolbeltPreferencesProvider = DoubleCheck.provider(DataStoreModule_CoursepackToolbeltPreferencesFactory.create(dataStoreModule,
                    provideAppContextProvider));
            // The toolbelt repo is memoized before it is handed to the tooltip interstitial. Other
            // consumers of coursepackToolbeltRepoImplProvider therefore see the same instance the
            // tooltip uses.
            openToolbeltTooltipInterstitialRepoProvider2 = DoubleCheck.provider(openToolbeltTooltipInterstitialRepoProvider = OpenToolbeltTooltipInterstitialRepo_Factory.create(coursepackToolbeltRepoImplProvider = DoubleCheck.provider(CoursepackToolbeltRepoImpl_Factory.create(parametersProvider,
                    coursepackToolbeltPreferences, clockProvider))));
            // This requires foodColorSystemProvider to be assigned before this method runs.
            foodTableProvider = DoubleCheck.provider(FoodTableProvider_Factory.create(provideAppContextProvider,
                    foodColorSystemProvider));
            calorieAdjustmentRepoImplProvider = DoubleCheck.provider(CalorieAdjustmentRepoImpl_Factory.create(userGoalDataRepoProvider));
            // The calorie adjustment preferences and the acknowledgement repo are each memoized.
            // All acknowledgement reads and writes go through one store.
            Provider calorieAdjustmentAcknowledgementRepo = calorieAdjustmentAcknowledgementRepoImplProvider = DoubleCheck.provider(CalorieAdjustmentAcknowledgementRepoImpl_Factory.create(calorieAdjustmentPreferencesProvider = DoubleCheck.provider(CalorieModule_Companion_CalorieAdjustmentPreferencesFactory.create(provideAppContextProvider))));
            calorieAdjustmentServiceProvider = CalorieAdjustmentService_Factory.create(programRepoProvider,
                    (Provider) calorieAdjustmentRepoImplProvider, calorieAdjustmentAcknowledgementRepo,
                    provideClientInfoRepository$Coach_prodReleaseProvider, clockProvider);
            // This exposes the GraphQL implementation under the DynamicCalorieGoalService binding
            // as one shared instance. graphqlDynamicCalorieGoalServiceProvider itself stays
            // unscoped.
            dynamicCalorieGoalServiceProvider = DoubleCheck.provider(graphqlDynamicCalorieGoalServiceProvider = GraphqlDynamicCalorieGoalService_Factory.create(accessCodeRepoProvider,
                    (Provider) graphqlServiceImplProvider));
        }
    }
}
