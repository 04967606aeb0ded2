package com.solveren.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.common.collect.ImmutableSet;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.AuthCookieService;
import com.solveren.account.UserStateService;
import com.solveren.account.emaillogin.SignUpLoginResourceProvider;
import com.solveren.account.emaillogin.SignUpLoginValidator;
import com.solveren.account.singlescreen.SignupLoginReducer;
import com.solveren.activities.domain.start.SuccessKitArticleLauncher;
import com.solveren.activities.domain.start.SuccessKitArticleLauncherImpl;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.CurriculumLauncher;
import com.solveren.android.base.StandaloneNavDrawerCreator;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository;
import com.solveren.calorie.CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory;
import com.solveren.datasync.SyncedTable2;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.datasync.settings.SettingsRepoImpl;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.devices.StepProviderRepo;
import com.solveren.devices.SystemDataProviderAuthenticator;
import com.solveren.devices.connecteddevices.StepProviderRepoImpl;
import com.solveren.devices.steps.StepDataSyncer;
import com.solveren.devices.steps.StepSourceRepo;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.devices.steps.StepSourceStateService;
import com.solveren.devices.steps.data.StepSourceActivator;
import com.solveren.devices.steps.data.system.SystemPedometerAuthenticator;
import com.solveren.fitnessworkouts.data.WorkoutLibraryDataSource;
import com.solveren.foodlogging.ai.StandardUnitHelper;
import com.solveren.foodlogging.review.repo.SharedPreferenceTooltipRepo;
import com.solveren.goal.StepGoalRepo;
import com.solveren.home.ShortcutService;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRenderer;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRepo;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.referral.ShareReferralService;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl;
import com.solveren.repository.curriculum.TaskCompletionRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_StreaksRepoFactory;
import com.solveren.rewards.repo.StreaksRepo;
import com.solveren.rewards.repo.StreaksRepoImpl;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.refer.WelnovikReferralService;
import com.solveren.soundeffects.player.SoundEffectPlayer;
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepoImpl;
import com.solveren.steps.StepsAppModule_Companion_StepsRewardsReducerFactory;
import com.solveren.steps.data.StepsGoalCalculationConfigRepo;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl;
import com.solveren.steps.data.StepsRepo;
import com.solveren.steps.data.StepsRepoImpl;
import com.solveren.steps.di.StepsComponent;
import com.solveren.steps.rewards.StepsRewardsReducer;
import com.solveren.stresslogging.StressLoggingIntentFactory;
import com.solveren.stresslogging.StressLoggingTaskBlueprint;
import com.solveren.successkit.SuccessKitNeoNavTabNotificationProvider;
import com.solveren.successkit.SuccessKitRepoImpl;
import com.solveren.successkit.di.SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory;
import com.solveren.successkit.filter.SuccessKitDataFilter;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl;
import com.solveren.successkit.main.SuccessKitReducer;
import com.solveren.successkit.main.SuccessKitViewModel;
import com.solveren.successkit.provider.SuccessKitProvider;
import com.solveren.support.SupportChatInitializer;
import com.solveren.supportchat.SupportChatLauncher;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.supportchat.SupportChatReducer;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.home.interstitial.PedometerUnavailableRenderer;
import com.solveren.ui.home.interstitial.SystemPedometerPermissionRenderer;
import com.solveren.ui.preferences.reducer.SettingsReducer;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.util.spellchecker.SpellChecker;
import com.solveren.wlc.databases.StorageTypeRepo;
import com.solveren.wlc.databases.StorageTypeRepoImpl;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Entry point for the app's dependency graph; all access goes through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Accessors come in two kinds. Those that call a Provider field's get() return whatever that
     * provider yields. Those that call a constructor or a module factory method directly build a
     * new object on every call, so two callers never share such an object.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Every Provider field must be assigned before any accessor runs. An unassigned field
         * makes its accessor throw NullPointerException on get().
         */
        Provider<AccessCodeRepo> accessCodeRepoProvider;
        Provider<SpellChecker> provideSpellCheckerProvider;
        Provider<SupportChatRepo> supportChatRepoProvider;
        Provider<AccountRepo> accountRepoProvider;
        Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;
        Provider<AuthCookieService> authCookieServiceProvider;
        Provider<SignUpLoginResourceProvider> signUpLoginResourceProvider;
        Provider<UserStateService> userStateServiceProvider;
        Provider<DataStore<Preferences>> singularDataPreferencesProvider;
        Provider<UserModelServiceImpl> userModelServiceImplProvider;
        Provider<StepDataSyncer> stepDataSyncerProvider;
        Provider<PartnerUserIdMappingRepoImpl> partnerUserIdMappingRepoImplProvider;
        Provider<SharedPreferences> profilePreferencesProvider;
        Provider<TabHighlightInterstitialRepo> tabHighlightInterstitialRepoProvider;
        Provider<StepSourceStateService> stepSourceStateServiceProvider;
        Provider<StepSourceRepo> stepSourceRepoProvider;
        Provider<WelnovikReferralService> welnovikReferralServiceProvider;
        Provider<StepGoalRepo> stepGoalRepoProvider;
        Provider<DataStore<Preferences>> soundEffectsDataStoreProvider;
        Provider<StreaksRepoImpl> streaksRepoImplProvider;
        Provider<TrendsGraphWidgetProvider> provideMoodTrendsWidgetProvider;
        Provider<TrendsGraphWidgetProvider> calorieTrendsWidgetProvider2;
        Provider<TrendsGraphWidgetProvider> proteinTrendsWidgetProvider2;
        Provider<TrendsGraphWidgetProvider> stepsTrendsWidgetProvider2;
        Provider<TrendsGraphWidgetProvider> weightTrendsWidgetProvider2;
        Provider<TrendsGraphWidgetProvider> lessonsTrendsWidgetProvider2;
        Provider<TrendsGraphWidgetProvider> bloodGlucoseTrendsWidgetProvider$diabetes_management_prodReleaseProvider;
        Provider<Clock> clockProvider;
        Provider<SettingsTable> isettingsTableProvider;
        Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;
        Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider;
        Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;
        Provider<DataStore<Preferences>> successKitPreferencesProvider;
        Provider<SuccessKitProvider> successKitProvider;
        Provider<StepsComponent> stepsComponentProvider;
        Provider<StreakStatusView.ViewModel> viewModelProvider2;
        Provider<StreakCommitment.ViewModel> viewModelProvider3;
        Provider<StallMonitor> provideStallMonitorProvider;
        Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;
        Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;
        Provider<MMPPropertiesProvider> mMPPropertiesProvider;
        Provider<SupportChatInitializer> supportChatInitializerProvider;
        Provider<DataStore<Preferences>> mealReviewPreferencesProvider;
        Provider<UserEventsRepo> userEventsRepoProvider;
        Provider<StepSourceStateRepo> stepSourceStateRepoProvider;
        Provider<TaskRepo> taskRepoProvider;
        Provider<ShareReferralService> shareReferralServiceProvider;
        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;
        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;
        /**
         * These modules and the application are fixed for the life of the component; every factory
         * call below receives the same instances.
         */
        private final AppModule appModule;
        private final CoroutinesModule coroutinesModule;

        private final Application application;

        /**
         * ImmutableSet.of keeps the order given here when iterating. It collapses elements that
         * are equal to each other, so seven providers can produce fewer than seven entries. It
         * throws NullPointerException if any provider returns null. All seven get() calls run on
         * every invocation.
         */
        Set<TrendsGraphWidgetProvider> setOfTrendsGraphWidgetProvider() {
            return ImmutableSet.of(provideMoodTrendsWidgetProvider.get(), calorieTrendsWidgetProvider2.get(), proteinTrendsWidgetProvider2.get(), stepsTrendsWidgetProvider2.get(), weightTrendsWidgetProvider2.get(), lessonsTrendsWidgetProvider2.get(), bloodGlucoseTrendsWidgetProvider$diabetes_management_prodReleaseProvider.get());
        }

        /**
         * This is a one-element set, and its data source is built fresh on each call.
         */
        Set<WorkoutLibraryDataSource> setOfWorkoutLibraryDataSource() {
            return ImmutableSet.of(noomWorkoutLibraryDataSource());
        }

        @Override
        public SettingsIntentProvider settingsIntentProvider() {
            return AppModule_SettingsIntentProviderFactory.settingsIntentProvider(appModule);
        }

        @Override
        public CurriculumLauncher settingsLauncher() {
            return AppModule_CurriculumLauncherFactory.curriculumLauncher(appModule);
        }

        /**
         * A new reducer is built on each call, along with its loading and reset reducers.
         */
        SettingsReducer settingsReducer() {
            return new SettingsReducer(loadingReducer(), curriculumResetReducer(), context());
        }

        @Override
        public SettingsRepo settingsRepo() {
            return settingsRepoImpl();
        }

        /**
         * A new repo is built per call, but all instances read the same settings table provider.
         * Any state they share has to live behind that table.
         */
        SettingsRepoImpl settingsRepoImpl() {
            // The IO dispatcher comes from the coroutines module each time; nothing here caches
            // it.
            return new SettingsRepoImpl(isettingsTableProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), parameters());
        }

        @Override
        public SettingsTable settingsTable() {
            return isettingsTableProvider.get();
        }

        @Override
        public ShareReferralService shareReferralService() {
            return shareReferralServiceProvider.get();
        }

        SharedPreferenceTooltipRepo sharedPreferenceTooltipRepo() {
            return new SharedPreferenceTooltipRepo(mealReviewPreferencesProvider.get());
        }

        /**
         * Uses the Application itself as the context.
         */
        SharingBuilderFactory sharingBuilderFactory() {
            return new SharingBuilderFactory(application);
        }

        ShortcutService shortcutService() {
            return new ShortcutService(setOfShortcutRepo(), parameters());
        }

        SignUpLoginResourceProvider signUpLoginResourceProvider() {
            return new SignUpLoginResourceProvider(context());
        }

        /**
         * The validator and its resource provider are built together, so each validator has its
         * own resource provider.
         */
        SignUpLoginValidator signUpLoginValidator() {
            return new SignUpLoginValidator(signUpLoginResourceProvider());
        }

        SignupLoginReducer signupLoginReducer() {
            return new SignupLoginReducer(signUpLoginValidator());
        }

        /**
         * Eleven dependencies are collected each time an initializer is built. Most come from
         * providers, while supervisorScope() and parameters() are evaluated again for each one.
         */
        SingularInitializer singularInitializer() {
            return new SingularInitializer(accessCodeRepoProvider.get(), parameters(), mMPPropertiesProvider.get(), context(), provideUnauthenticatedOkHttpClientProvider.get(), partnerUserIdMappingRepoImplProvider.get(), supervisorScope(), singularDataPreferencesProvider.get(), authCookieServiceProvider.get(), userStateServiceProvider.get(), accountRepoProvider.get());
        }

        @Override
        public SoundEffectPlayer soundEffectPlayer() {
            return new SoundEffectPlayer(context(), soundEffectsPreferencesRepoImpl());
        }

        @Override
        public DataStore<Preferences> soundEffectsPreferences() {
            return soundEffectsDataStoreProvider.get();
        }

        SoundEffectsPreferencesRepoImpl soundEffectsPreferencesRepoImpl() {
            return new SoundEffectsPreferencesRepoImpl(soundEffectsDataStoreProvider.get());
        }

        @Override
        public SpellChecker spellChecker() {
            return provideSpellCheckerProvider.get();
        }

        /**
         * One repository contributes a set of synced tables. The module factory decides the set's
         * contents, so it may hold more than one table.
         */
        Set<SyncedTable2<?>> sqlDelightCalorieBudgetTable() {
            return CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory.sqlDelightCalorieBudgetTable(calorieBudgetSqlDelightRepositoryProvider.get());
        }

        @Override
        public StallMonitor stallMonitor() {
            return provideStallMonitorProvider.get();
        }

        @Override
        public StandaloneNavDrawerCreator standaloneNavDrawerCreator() {
            // The drawer provider is built first and handed to the module, which produces the
            // creator.
            return AppModule_StandaloneNavDrawerCreatorFactory.standaloneNavDrawerCreator(appModule, navDrawerProvider());
        }

        @Override
        public StandardUnitHelper standardUnitHelper() {
            return new StandardUnitHelper(context());
        }

        @Override
        public StepDataSyncer stepDataSyncer() {
            return stepDataSyncerProvider.get();
        }

        @Override
        public StepGoalRepo stepGoalRepo() {
            return stepGoalRepoProvider.get();
        }

        @Override
        public StepProviderRepo stepProviderRepo() {
            // A new implementation is built per call and passed to the module. The module decides
            // what is exposed as StepProviderRepo.
            return AppModule_StepProviderRepoFactory.stepProviderRepo(appModule, stepProviderRepoImpl());
        }

        StepProviderRepoImpl stepProviderRepoImpl() {
            // Authenticators are looked up by aggregator in the map. The state service comes
            // through the same provider that stepSourceActivator() uses.
            return new StepProviderRepoImpl(mapOfAggregatorAndExternalDataProviderAuthenticator(), stepSourceStateServiceProvider.get());
        }

        @Override
        public StepSourceActivator stepSourceActivator() {
            // This is built anew on each call. It shares the state service provider with
            // stepProviderRepoImpl(), but uses a different authenticator map.
            return new StepSourceActivator(mapOfAggregatorAndStepSourceAuthenticator(), stepSourceStateServiceProvider.get());
        }

        @Override
        public StepSourceRepo stepSourceRepo() {
            return stepSourceRepoProvider.get();
        }

        @Override
        public StepSourceStateRepo stepSourceStateRepo() {
            return stepSourceStateRepoProvider.get();
        }

        @Override
        public StepSourceStateService stepSourceStateService() {
            return stepSourceStateServiceProvider.get();
        }

        @Override
        public StepsGoalCalculationConfigRepo stepsGoalCalculationConfigRepo() {
            return stepsGoalCalculationConfigRepoImpl();
        }

        StepsGoalCalculationConfigRepoImpl stepsGoalCalculationConfigRepoImpl() {
            return new StepsGoalCalculationConfigRepoImpl(parameters(), userModelServiceImplProvider.get());
        }

        @Override
        public StepsRepo stepsRepo() {
            return stepsRepoImpl();
        }

        /**
         * This builds its own SettingsRepoImpl and StepsGoalCalculationConfigRepoImpl instead of
         * going through settingsRepo() and stepsGoalCalculationConfigRepo(). Those objects are
         * therefore separate from the ones other callers receive.
         */
        StepsRepoImpl stepsRepoImpl() {
            return new StepsRepoImpl(stepGoalRepoProvider.get(), dayTaskReaderImpl(), settingsRepoImpl(), stepsGoalCalculationConfigRepoImpl());
        }

        /**
         * The reducer is obtained through the steps component, so the component's provider is
         * resolved first.
         */
        StepsRewardsReducer stepsRewardsReducer() {
            return StepsAppModule_Companion_StepsRewardsReducerFactory.stepsRewardsReducer(stepsComponentProvider.get());
        }

        @Override
        public StorageTypeRepo storageTypeRepo() {
            return AppModule_ProvideStorageTypeRepoFactory.provideStorageTypeRepo(appModule, storageTypeRepoImpl());
        }

        StorageTypeRepoImpl storageTypeRepoImpl() {
            return new StorageTypeRepoImpl(context(), parameters());
        }

        StoreModuleChoiceHandler storeModuleChoiceHandler() {
            return new StoreModuleChoiceHandler(clockProvider.get(), programRepo(), userEventsRepoProvider.get());
        }

        StoreTaskDataHandler storeTaskDataHandler() {
            return new StoreTaskDataHandler(taskRepoProvider.get());
        }

        /**
         * Returns the provider itself rather than a view model, so callers can request instances
         * when they need them. Each get() follows that provider's own behaviour.
         */
        @Override
        public javax.inject.Provider<StreakCommitment.ViewModel> streakCommitmentViewModelFactory() {
            return viewModelProvider3;
        }

        @Override
        public javax.inject.Provider<StreakStatusView.ViewModel> streakStatusViewModelFactory() {
            // Same rule as the commitment view model: the caller gets the provider, not an
            // instance.
            return viewModelProvider2;
        }

        @Override
        public StreaksRepo streaksRepo() {
            // The implementation from its provider is passed through the rewards module factory,
            // which produces the StreaksRepo seen by callers.
            return RewardsGlobalModule_Companion_StreaksRepoFactory.streaksRepo(streaksRepoImplProvider.get());
        }

        @Override
        public StressLoggingIntentFactory stressLoggingIntentFactory() {
            // The implementation and its base intent factory are rebuilt on each call before the
            // module wraps them.
            return AppModule_StressLoggingIntentFactoryFactory.stressLoggingIntentFactory(appModule, stressLoggingIntentFactoryImpl());
        }

        StressLoggingIntentFactoryImpl stressLoggingIntentFactoryImpl() {
            return new StressLoggingIntentFactoryImpl(baseIntentFactory());
        }

        StressLoggingTaskBlueprint stressLoggingTaskBlueprint() {
            return new StressLoggingTaskBlueprint(dataSyncOperationRepoImpl());
        }

        @Override
        public SubscriptionReceiptUploadApi subscriptionReceiptUploadApi() {
            return subscriptionReceiptUploadApiProvider.get();
        }

        @Override
        public SuccessKitArticleLauncher successKitArticleLauncher() {
            return AppModule_SuccessKitArticleLauncherFactory.successKitArticleLauncher(appModule, successKitArticleLauncherImpl());
        }

        SuccessKitArticleLauncherImpl successKitArticleLauncherImpl() {
            return new SuccessKitArticleLauncherImpl(webViewActivityLauncherProvider.get());
        }

        SuccessKitDataFilter successKitDataFilter() {
            // The filter implementation is built first and passed to the module factory, which
            // decides the exposed SuccessKitDataFilter.
            return SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory.successKitDataFilter(successKitDataFilterImpl());
        }

        SuccessKitDataFilterImpl successKitDataFilterImpl() {
            return new SuccessKitDataFilterImpl(parameters(), workoutLibraryFeaturesImpl());
        }

        SuccessKitNeoNavTabNotificationProvider successKitNeoNavTabNotificationProvider() {
            // This gets its own SuccessKitRepoImpl, separate from the one successKitReducer()
            // builds.
            return new SuccessKitNeoNavTabNotificationProvider(successKitRepoImpl(), programRepo(), clockProvider.get());
        }

        @Override
        public DataStore<Preferences> successKitPreferences() {
            return successKitPreferencesProvider.get();
        }

        SuccessKitReducer successKitReducer() {
            // Each reducer builds its own repo, analytics client and parameters through the
            // accessors below.
            return new SuccessKitReducer(successKitRepoImpl(), internalAnalyticsClient(), parameters());
        }

        SuccessKitRepoImpl successKitRepoImpl() {
            // Each call builds a new repo along with a new data filter. Only the preferences
            // DataStore and the success kit provider come from providers, so anything two repos
            // share must pass through those.
            return new SuccessKitRepoImpl(successKitPreferencesProvider.get(), supervisorScope(), successKitProvider.get(), successKitDataFilter(), workoutLibraryFeaturesImpl(), interstitialPersistenceRepo());
        }

        @Override
        public SuccessKitViewModel.FactoryBuilder successKitViewModelFactory() {
            // The factory builder captures a reducer built at this call. Later builders get a
            // different reducer.
            return new SuccessKitViewModel.FactoryBuilder(successKitReducer(), toolNavigators(), articleNavigator());
        }

        @Override
        public CoroutineScope supervisorScope() {
            // The scope is produced by the module from the scope collection and the IO dispatcher,
            // and is requested again on every call. This accessor is used by both
            // singularInitializer() and successKitRepoImpl().
            return CoroutinesModule_ProvideIoSupervisorScopeFactory.provideIoSupervisorScope(coroutinesModule, coroutineScopes(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
        }

        @Override
        public SupportChatInitializer supportChatInitializer() {
            return supportChatInitializerProvider.get();
        }

        @Override
        public SupportChatLauncher supportChatLauncher() {
            return supportChatLauncherImplProvider.get();
        }

        SupportChatReducer supportChatReducer() {
            // Chat repo and account repo both come from providers, while the reducer itself is new
            // per call.
            return new SupportChatReducer(supportChatRepoProvider.get(), accountRepoProvider.get());
        }

        @Override
        public SupportChatRepo supportChatRepo() {
            return supportChatRepoProvider.get();
        }

        @Override
        public SupporterPlanArticleHandler supporterPlanArticleHandler() {
            // Account, Mixpanel client and profile preferences come from providers. The Iterable
            // analytics object and Moshi come from accessors called once per handler.
            return new SupporterPlanArticleHandler(accountRepoProvider.get(), iterableAnalyticsImpl(), provideLegacyMixpanelClientProvider.get(), moshi(), profilePreferencesProvider.get());
        }

        @Override
        public SustainabilityPhaseRepo sustainabilityPhaseRepo() {
            return sustainabilityPhaseRepoProvider.get();
        }

        SystemDataProviderAuthenticator systemDataProviderAuthenticator() {
            // Reads the system repo through the same provider that systemRepo() exposes.
            return new SystemDataProviderAuthenticator(context(), parameters(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
        }

        SystemPedometerAuthenticator systemPedometerAuthenticator() {
            return new SystemPedometerAuthenticator(context());
        }

        SystemPedometerPermissionRenderer systemPedometerPermissionRenderer() {
            return new SystemPedometerPermissionRenderer(stepSourceStateRepoProvider.get());
        }

        @Override
        public PedometerUnavailableRenderer systemPedometerUnavailableRenderer() {
            // The accessor name says system pedometer, but it returns
            // PedometerUnavailableRenderer. It reads the same step source state provider as the
            // permission renderer.
            return new PedometerUnavailableRenderer(stepSourceStateRepoProvider.get());
        }

        @Override
        public SystemRepo systemRepo() {
            return provideClientInfoRepository$Coach_prodReleaseProvider.get();
        }

        @Override
        public TabHighlightInterstitialRenderer tabHighlightInterstitialRenderer() {
            // The interstitial repo comes from a provider, while the analytics client is obtained
            // anew for each renderer.
            return new TabHighlightInterstitialRenderer(tabHighlightInterstitialRepoProvider.get(), internalAnalyticsClient());
        }

        @Override
        public WelnovikReferralService welnovikReferService() {
            return welnovikReferralServiceProvider.get();
        }

        @Override
        public TaskCompletionRepo taskCompletionRepo() {
            return taskCompletionRepoImpl();
        }
    }
}
