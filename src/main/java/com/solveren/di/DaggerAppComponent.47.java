package com.solveren.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.common.collect.ImmutableSet;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.android.navigation.NoomTogetherIntentProviderImpl;
import com.solveren.android.permissions.NotificationPermissionService;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.datasync.SyncedTable2;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.exercise.video.fiton.FitOnMuscleDefenseIntentFactory;
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo;
import com.solveren.home.move.MoveDailyProgressInterstitialRenderer;
import com.solveren.home.move.MoveGoalFinishedInterstitialRenderer;
import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
import com.solveren.home.nx1.NoomcoinBoostInterstitialRenderer;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo;
import com.solveren.home.nx1.NoomcoinTooltipRenderer;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint;
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;
import com.solveren.move.MoveAppModule_Companion_MoveApiFactory;
import com.solveren.move.MoveInitializer;
import com.solveren.move.MoveLaunchTargetProviderImpl;
import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.analytics.MoveAnalyticsImpl;
import com.solveren.move.api.MoveApi;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MoveRepo;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.move.settings.MovePreferenceScreenMapper;
import com.solveren.move.tracker.MoveHomeTrackerServiceImpl;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.neonav.NeoNavHostLauncherImpl;
import com.solveren.neonav.NeoNavIntentFactory;
import com.solveren.neonav.interstitial.NoomcoinInterstitialRenderer;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo;
import com.solveren.neonav.nav.NeoNavConfigRepo;
import com.solveren.neonav.nav.NeoNavHostLauncher;
import com.solveren.neonav.nav.NeoNavTabNotificationProvider;
import com.solveren.network.InternalNetworkModule_MoshiContractAdapterFactoryFactory;
import com.solveren.network.InternalNetworkModule_MoshiFactory;
import com.solveren.noomcoin.NoomcoinInitializer;
import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.noomcoin.NoomcoinRequirementsRepo;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl;
import com.solveren.noomcoin.levels.NoomcoinLevelsService;
import com.solveren.noomcoin.levels.levelUp.NoomcoinLevelUpReducer;
import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider;
import com.solveren.noomcoin.reminder.NoomcoinReminderInitializer;
import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory;
import com.solveren.noomcoin.reminder.NoomcoinReminderSchedulerImpl;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramRepoImpl;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl;
import com.solveren.repository.usertasks.multiday.MultiDayTaskConfiguratorImpl;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.together.NoomTogetherIntentProvider;
import com.solveren.treatday.NoomcoinLevelsRepo;
import com.solveren.treatday.NoomcoinLevelsRepoImpl;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.ui.home.interstitial.NoomcoinRenderer;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator;
import com.solveren.usertasks.multiday.MultiDayTaskReader;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Dependencies come from two sources. Values taken from a Provider field live as long as that
     * provider keeps them. Every method here that calls `new`, directly or through another such
     * method, builds a fresh graph on each call. Callers must not rely on two accessor calls
     * returning the same object unless both go through one Provider field.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppModule appModule;
        Provider<CurriculumContentRepo> curriculumContentRepoProvider;
        Provider<ModuleSwitchRepoImpl> moduleSwitchRepoImplProvider;
        Provider<AccessCodeRepo> accessCodeRepoProvider;
        Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;
        Provider<FlowEffectRunner> flowRunnerProvider;
        Provider<MoveInitializer> moveInitializerProvider;
        Provider<OnboardingRepo> provideOnboardingRepoProvider;
        Provider<UserGoalDataRepo> userGoalDataRepoProvider;
        Provider<DataStore<Preferences>> movePreferencesProvider;
        Provider<UserModelServiceImpl> userModelServiceImplProvider;
        Provider<UserEventsRepo> userEventsRepoProvider;
        Provider<NoomcoinService> noomcoinServiceProvider;
        Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider;
        Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;
        Provider<ProgramRepoImpl> programRepoImplProvider;
        Provider<ProgramDateProviderImpl> programDateProviderImplProvider;
        Provider<Clock> clockProvider;
        Provider<NotificationPermissionInterstitialRepo> notificationPermissionInterstitialRepoProvider;
        Provider<NotificationTrayRepo> notificationTrayRepoProvider;
        Provider<ActionRepoImpl> actionRepoImplProvider;
        Provider<AssignmentRepo> assignmentRepoProvider;
        Provider<TaskRepo> taskRepoProvider;
        Provider<SavedArticleRepoImpl> savedArticleRepoImplProvider;
        Provider<NavBarItemRepo> navBarItemRepoProvider;
        Provider<NavDrawerContentRepo> navDrawerContentRepoProvider;
        Provider<NavDrawerProviderImpl> navDrawerProviderImplProvider;
        Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;
        Provider<SettingsTable> isettingsTableProvider;
        Provider<SqlDriver> noomSqlDriverProvider;
        Provider<TreatDayRepoImpl> treatDayRepoImplProvider;
        Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;
        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

        ModuleSwitchInterstitialRepo moduleSwitchInterstitialRepo() {
            // The medication-companion repo, the switch repo and the parameters are all resolved
            // on each call, so every interstitial repo gets its own set.
            return new ModuleSwitchInterstitialRepo(medicationCompanionRepo(), moduleSwitchRepo(), parameters());
        }

        ModuleSwitchRepo moduleSwitchRepo() {
            // The module decides what is exposed as ModuleSwitchRepo, with the impl from the
            // provider passed in as input.
            return AppModule_ModuleSwitchRepoFactory.moduleSwitchRepo(appModule, moduleSwitchRepoImplProvider.get());
        }

        @Override
        public MoodLoggingIntentFactory moodLoggingIntentFactory() {
            // The module receives a new MoodLoggingIntentFactoryImpl each time and returns the
            // object that callers see as the interface.
            return AppModule_MoodLoggingIntentFactoryFactory.moodLoggingIntentFactory(appModule, moodLoggingIntentFactoryImpl());
        }

        MoodLoggingIntentFactoryImpl moodLoggingIntentFactoryImpl() {
            return new MoodLoggingIntentFactoryImpl(baseIntentFactory());
        }

        MoodLoggingTaskBlueprint moodLoggingTaskBlueprint() {
            return new MoodLoggingTaskBlueprint(dataSyncOperationRepoImpl());
        }

        @Override
        public Moshi moshi() {
            // A new Moshi is built on every call from the adapter set plus the contract adapter
            // factory, and nothing caches it.
            return InternalNetworkModule_MoshiFactory.moshi(setOfJsonAdapterOfAnd(), InternalNetworkModule_MoshiContractAdapterFactoryFactory.moshiContractAdapterFactory());
        }

        @Override
        public MoveAnalytics moveAnalytics() {
            return moveAnalyticsImpl();
        }

        MoveAnalyticsImpl moveAnalyticsImpl() {
            // The Mixpanel client comes from a provider, but the internal analytics client is
            // resolved again for each MoveAnalyticsImpl.
            return new MoveAnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
        }

        MoveApi moveApi() {
            return MoveAppModule_Companion_MoveApiFactory.moveApi(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        MoveDailyProgressInterstitialRenderer moveDailyProgressInterstitialRenderer() {
            return new MoveDailyProgressInterstitialRenderer(moveDailyProgressInterstitialRepo());
        }

        MoveDailyProgressInterstitialRepo moveDailyProgressInterstitialRepo() {
            return InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory.moveDailyProgressInterstitialRepo(moveInterstitialRepoProvider.get());
        }

        MoveGoalFinishedInterstitialRenderer moveGoalFinishedInterstitialRenderer() {
            // This renderer gets its own MoveAnalyticsImpl, separate from the one returned by
            // moveAnalytics().
            return new MoveGoalFinishedInterstitialRenderer(moveInterstitialRepoProvider.get(), moveAnalyticsImpl(), supervisorScope());
        }

        MoveHomeTrackerServiceImpl moveHomeTrackerServiceImpl() {
            // A single tracker ends up holding three separate MovePreferencesRepoImpl instances:
            // its own, the one inside moveRepoImpl() and the one inside
            // moveLaunchTargetProviderImpl(). Any shared preference state has to live in the
            // DataStore passed to them, not in the repo object.
            return new MoveHomeTrackerServiceImpl(moveRepoImpl(), movePreferencesRepoImpl(), moveLaunchTargetProviderImpl(), workoutLibraryRepositoryImpl(), parameters(), clockProvider.get());
        }

        @Override
        public MoveInitializer moveInitializer() {
            // The lifetime of the initializer is set by moveInitializerProvider and not by this
            // method.
            return moveInitializerProvider.get();
        }

        MoveLaunchTargetProviderImpl moveLaunchTargetProviderImpl() {
            return new MoveLaunchTargetProviderImpl(moveRepoImpl(), movePreferencesRepoImpl());
        }

        MovePreferenceScreenMapper movePreferenceScreenMapper() {
            return new MovePreferenceScreenMapper(moveRepoImpl(), clockProvider.get(), parameters(), mainCoroutineScope());
        }

        /**
         * This accessor and movePreferencesRepo() build separate instances, so neither call
         * returns what the other one did.
         */
        @Override
        public MovePreferencesRepo movePreferences() {
            return movePreferencesRepoImpl();
        }

        @Override
        public MovePreferencesRepo movePreferencesRepo() {
            return movePreferencesRepoImpl();
        }

        MovePreferencesRepoImpl movePreferencesRepoImpl() {
            // Each call builds a new Moshi through moshi(), so the JSON adapters are set up again
            // for every preferences repo.
            return new MovePreferencesRepoImpl(movePreferencesProvider.get(), userModelServiceImplProvider.get(), moshi(), clockProvider.get(), internalAnalyticsClient());
        }

        @Override
        public MoveRepo moveRepo() {
            return moveRepoImpl();
        }

        MoveRepoImpl moveRepoImpl() {
            // Each call builds its own MovePreferencesRepoImpl, MoveApi and workout-library
            // repository, while program, goal, user-model, access-code and clock objects come from
            // providers. Two MoveRepoImpl instances therefore share state only through the
            // provider-held objects and the preferences DataStore.
            return new MoveRepoImpl(programRepo(), userGoalDataRepoProvider.get(), dayTaskReaderImpl(), parameters(), userModelServiceImplProvider.get(), moveApi(), accessCodeRepoProvider.get(), userToolsRepo(), movePreferencesRepoImpl(), clockProvider.get(), workoutLibraryRepositoryImpl());
        }

        @Override
        public MultiDayTaskConfigurator multiDayTaskConfigurator() {
            return multiDayTaskConfiguratorImpl();
        }

        MultiDayTaskConfiguratorImpl multiDayTaskConfiguratorImpl() {
            // The configurator builds its own reader instead of reusing multiDayTaskReader().
            return new MultiDayTaskConfiguratorImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), multiDayTaskReaderImpl());
        }

        @Override
        public MultiDayTaskReader multiDayTaskReader() {
            return multiDayTaskReaderImpl();
        }

        MultiDayTaskReaderImpl multiDayTaskReaderImpl() {
            return new MultiDayTaskReaderImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
        }

        @Override
        public MuscleDefenseIntentFactory muscleDefenseIntentFactory() {
            // There are no dependencies, and each call returns a new
            // FitOnMuscleDefenseIntentFactory.
            return new FitOnMuscleDefenseIntentFactory();
        }

        @Override
        public NavBarItemRepo navBarItemRepo() {
            return navBarItemRepoProvider.get();
        }

        @Override
        public NavDrawerContentRepo navDrawerContentRepo() {
            return navDrawerContentRepoProvider.get();
        }

        @Override
        public NavDrawerProvider navDrawerProvider() {
            // The module converts the impl from the provider into the NavDrawerProvider that
            // callers see.
            return AppModule_NavDrawerProvider$Coach_prodReleaseFactory.navDrawerProvider$Coach_prodRelease(appModule, navDrawerProviderImplProvider.get());
        }

        @Override
        public NeoNavConfigRepo neoNavConfigRepo() {
            return neoNavConfigRepoImpl();
        }

        NeoNavConfigRepoImpl neoNavConfigRepoImpl() {
            return new NeoNavConfigRepoImpl(parameters());
        }

        @Override
        public NeoNavHostLauncher neoNavHostLauncher() {
            return new NeoNavHostLauncherImpl();
        }

        @Override
        public NeoNavIntentFactory neoNavIntentFactory() {
            // A new NeoNavIntentFactoryImpl is passed to the module on every call.
            return AppModule_NeoNavIntentFactoryFactory.neoNavIntentFactory(appModule, new NeoNavIntentFactoryImpl());
        }

        @Override
        public Set<NeoNavTabNotificationProvider> neoNavTabNotificationProviders() {
            // The order is fixed as community first, then success kit. If both providers were
            // equal, the set would hold only one of them.
            return ImmutableSet.of(communityNeoNavTabNotificationProvider(), successKitNeoNavTabNotificationProvider());
        }

        @Override
        public NetworkProgramProgressModuleRepo networkProgramProgressModuleRepo() {
            return new NetworkProgramProgressModuleRepo(programProgressReducer(), flowRunnerProvider.get(), ioScope());
        }

        @Override
        public Set<SyncedTable2<?>> newSyncedTables() {
            // The set is rebuilt on every call, and each table added through a method here is a
            // new instance. The size of 10 is only a starting capacity, so the builder grows if
            // the calorie-budget collection holds more than one table. The Guava builder drops any
            // element equal to one already added and keeps insertion order, so the calorie-budget
            // tables always come first.
            return ImmutableSet.<SyncedTable2<?>>builderWithExpectedSize(10).addAll(sqlDelightCalorieBudgetTable()).add(programRepoImplProvider.get()).add(userGoalDataRepoImpl()).add(curriculumResetDataSyncBridge()).add(programProgressRepoImpl()).add(savedArticleRepoImplProvider.get()).add(taskRepoProvider.get()).add(actionRepoImplProvider.get()).add(assignmentRepoImpl()).add(userEventsRepoImpl()).build();
        }

        @Override
        public INoomLauncher noomLauncher() {
            return AppModule_NoomLauncherFactory.noomLauncher(appModule);
        }

        @Override
        public SqlDriver noomSqlDriver() {
            return noomSqlDriverProvider.get();
        }

        @Override
        public NoomTogetherIntentProvider noomTogetherIntentProvider() {
            return AppModule_NoomTogetherIntentProviderFactory.noomTogetherIntentProvider(appModule, noomTogetherIntentProviderImpl());
        }

        NoomTogetherIntentProviderImpl noomTogetherIntentProviderImpl() {
            return new NoomTogetherIntentProviderImpl(parameters());
        }

        NoomWorkoutLibraryDataSource noomWorkoutLibraryDataSource() {
            return new NoomWorkoutLibraryDataSource(fitnessApi(), accessCodeRepoProvider.get());
        }

        NoomcoinBoostInterstitialRenderer noomcoinBoostInterstitialRenderer() {
            return new NoomcoinBoostInterstitialRenderer(noomcoinOnboardingInterstitialRepo(), onboardingAnalytics());
        }

        @Override
        public NoomcoinInitializer noomcoinInitializer() {
            // The NoomcoinRepoImpl and levels provider are created here for this initializer
            // alone. They are not the instances other accessors return.
            return new NoomcoinInitializer(noomcoinRepoImpl(), userModelServiceImplProvider.get(), noomcoinLevelsProviderImpl(), parameters(), ioScope());
        }

        NoomcoinInterstitialAnalytics noomcoinInterstitialAnalytics() {
            // Only the treat-day repo comes from a provider. The two analytics helpers are built
            // anew for each instance.
            return new NoomcoinInterstitialAnalytics(analyticsImpl2(), treatDayAnalyticsImpl(), treatDayRepoImplProvider.get(), internalAnalyticsClient());
        }

        @Override
        public NoomcoinInterstitialRenderer noomcoinInterstitialRenderer() {
            return new NoomcoinInterstitialRenderer(parameters(), noomcoinInterstitialAnalytics(), ioScope(), noomcoinInterstitialRepo());
        }

        NoomcoinInterstitialRepo noomcoinInterstitialRepo() {
            // Levels provider and levels repo are created per call. The coin, rewards,
            // program-date and user-events objects come from providers.
            return new NoomcoinInterstitialRepo(noomcoinLevelsProviderImpl(), noomcoinLevelsRepoImpl(), noomcoinServiceProvider.get(), parameters(), programDateProviderImplProvider.get(), noomcoinRewardsServiceProvider.get(), userEventsRepoProvider.get());
        }

        NoomcoinLevelUpReducer noomcoinLevelUpReducer() {
            return new NoomcoinLevelUpReducer(noomcoinServiceProvider.get(), noomcoinLevelsServiceProvider.get(), noomcoinLevelsProviderImpl(), clockProvider.get(), parameters());
        }

        @Override
        public NoomcoinLevelsProvider noomcoinLevelsProvider() {
            return noomcoinLevelsProviderImpl();
        }

        NoomcoinLevelsProviderImpl noomcoinLevelsProviderImpl() {
            return new NoomcoinLevelsProviderImpl(parameters());
        }

        @Override
        public NoomcoinLevelsRepo noomcoinLevelsRepo() {
            return noomcoinLevelsRepoImpl();
        }

        NoomcoinLevelsRepoImpl noomcoinLevelsRepoImpl() {
            return new NoomcoinLevelsRepoImpl(parameters());
        }

        NoomcoinOnboardingInterstitialRepo noomcoinOnboardingInterstitialRepo() {
            return new NoomcoinOnboardingInterstitialRepo(provideOnboardingRepoProvider.get());
        }

        @Override
        public Set<NoomcoinReminderEligibilityProvider> noomcoinReminderEligibilityProviders() {
            // Iteration order is rewards first, then default. The set is rebuilt on every call and
            // cannot be modified.
            return ImmutableSet.of(rewardsNoomcoinReminderEligibilityProvider(), defaultNoomcoinReminderEligibilityProvider());
        }

        @Override
        public NoomcoinReminderInitializer noomcoinReminderInitializer() {
            // The scheduler, requirements repo, eligibility set and notification settings are all
            // built anew for each initializer. Only the clock comes from a provider.
            return new NoomcoinReminderInitializer(noomcoinRequirementsRepoImpl(), clockProvider.get(), supervisorScope(), noomcoinReminderSchedulerImpl(), parameters(), noomcoinReminderEligibilityProviders(), notificationSettings());
        }

        @Override
        public NoomcoinReminderIntentFactory noomcoinReminderIntentFactory() {
            // The module receives a new NoomcoinReminderIntentFactoryImpl on every call.
            return AppModule_NoomcoinIntentFactoryFactory.noomcoinIntentFactory(appModule, new NoomcoinReminderIntentFactoryImpl());
        }

        NoomcoinReminderSchedulerImpl noomcoinReminderSchedulerImpl() {
            // Each scheduler resolves the context and alarm manager again.
            return new NoomcoinReminderSchedulerImpl(context(), alarmManager());
        }

        NoomcoinRenderer noomcoinRenderer() {
            return new NoomcoinRenderer(noomcoinInterstitialRepo(), parameters(), noomcoinInterstitialAnalytics());
        }

        @Override
        public NoomcoinRepo noomcoinRepo() {
            return noomcoinRepoImpl();
        }

        NoomcoinRepoImpl noomcoinRepoImpl() {
            return new NoomcoinRepoImpl(clockProvider.get(), parameters(), noomcoinLevelsProviderImpl(), userEventsRepoProvider.get(), programRepo());
        }

        @Override
        public NoomcoinRequirementsRepo noomcoinRequirementsRepo() {
            return noomcoinRequirementsRepoImpl();
        }

        NoomcoinRequirementsRepoImpl noomcoinRequirementsRepoImpl() {
            // This repo gets its own NoomcoinRepoImpl, separate from the one returned by
            // noomcoinRepo() or used by noomcoinInitializer().
            return new NoomcoinRequirementsRepoImpl(clockProvider.get(), parameters(), userToolsRepo(), dayTaskReaderImpl(), userEventsRepoProvider.get(), curriculumContentRepoProvider.get(), noomcoinRepoImpl());
        }

        @Override
        public NoomcoinRewardsService noomcoinRewardsService() {
            return noomcoinRewardsServiceProvider.get();
        }

        @Override
        public NoomcoinService noomcoinService() {
            return noomcoinServiceProvider.get();
        }

        NoomcoinTooltipRenderer noomcoinTooltipRenderer() {
            return new NoomcoinTooltipRenderer(noomcoinOnboardingInterstitialRepo(), onboardingAnalytics());
        }

        @Override
        public NotificationAnalyticsServiceMigration notificationAnalyticsService() {
            // The return type is the migration interface, and the module adapts the provider's
            // NotificationAnalyticsService to it.
            return AppModule_NotificationAnalyticsServiceFactory.notificationAnalyticsService(appModule, notificationAnalyticsServiceProvider.get());
        }

        @Override
        public NotificationPermissionInterstitialRepo notificationPermissionInterstitialRepo() {
            return notificationPermissionInterstitialRepoProvider.get();
        }

        @Override
        public NotificationPermissionService notificationPermissionService() {
            // Each call builds a new service that holds only the context.
            return new NotificationPermissionService(context());
        }

        @Override
        public NotificationSettings notificationSettings() {
            // The settings table comes from a provider, but the module is called again each time,
            // with the context resolved for that call.
            return AppModule_NotificationSettingsFactory.notificationSettings(appModule, isettingsTableProvider.get(), context());
        }

        @Override
        public NotificationTrayRepo notificationTrayRepo() {
            return notificationTrayRepoProvider.get();
        }
    }
}
