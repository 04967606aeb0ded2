package com.solveren.di;

import android.content.SharedPreferences;
import androidx.core.performance.DevicePerformance;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.installations.FirebaseInstallations;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.exerciselogging.manualinput.ManualInputViewModel;
import com.solveren.android.experiments.ExperimentApi;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.navigation.ExplorePremiumIntentProviderImpl;
import com.solveren.calorie.DynamicCalorieGoalInitializer;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator;
import com.solveren.devices.ExternalDataProviderAuthenticationRepo;
import com.solveren.devices.ExternalDataProviderRedirect;
import com.solveren.devices.GoogleFitDataProviderAuthenticator;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory;
import com.solveren.devices.steps.StepDataSyncer;
import com.solveren.devices.steps.StepSourcesFeedbacks;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.GoogleFitAuthenticator;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactoryImpl;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.eventing.EventingInitializer;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_EventingRepoFactory;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.EventingRepoImpl;
import com.solveren.exercise.nav.ExerciseIntentFactory;
import com.solveren.exercise.video.fiton.FitOnIntentFactory;
import com.solveren.exercise.video.fiton.FitOnMuscleDefenseIntentFactory;
import com.solveren.exercise.video.fiton.FitOnToolNavigator;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.explorepremium.ExplorePremiumIntentProvider;
import com.solveren.facescan.FaceScanDeviceSupportRepo;
import com.solveren.fcm.FcmTokenService;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.featureblocking.FeatureBlockerImpl;
import com.solveren.featureblocking.FeatureBlockingModule_Companion_FeatureBlockerFactory;
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory;
import com.solveren.fitnessworkouts.api.FitnessApi;
import com.solveren.fitnessworkouts.di.WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.model.FoodCategoryCacheProvider;
import com.solveren.food.model.FoodEntryFactory;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.FoodFactRepo;
import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepoImpl;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.imageselect.state.ImageSelectorReducer;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.neonav.interstitial.DiabetesInterstitialRenderer;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.progress.trends.TrendsViewModel;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.exercise.ExerciseUploader;
import com.solveren.service.analytics.FacebookAnalytics;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.externallink.ExternalLinkService;
import com.solveren.service.reputation.FamilyPlanInterstitialRepo;
import com.solveren.support.SupportChatViewModel;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.debug.curriculumreset.CurriculumResetViewModel;
import com.solveren.ui.domore.DoMoreViewModel;
import com.solveren.ui.home.HomeViewModel;
import com.solveren.ui.home.interstitial.FamilyPlanInterstitialRenderer;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpViewModel;
import com.solveren.ui.preferences.SettingsViewModel;
import com.solveren.ui.preferences.stepsources.StepSourcesViewModel;
import com.solveren.ui.reminders.RemindersViewModel;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.weightlogging.WeightGraphViewModel;
import com.solveren.wlc.ui.debug.ExperimentDebugReducer;
import com.lorbebex.CardioTrainer.ExerciseTracker;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentViewModel;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the app's dependency graph. All wiring lives in the nested implementation.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Accessors come in two kinds. Those calling `Provider.get()` leave instance lifetime to that
     * provider. Those calling `new` or a module method directly build a fresh object on every
     * call, so callers must not rely on identity between calls.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<Clock> clockProvider;

        Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

        /**
         * Two separate `SharedPreferences` providers exist: this one for application preferences
         * and `engagementQuizPreferencesProvider`. They are distinct bindings and must not be
         * swapped.
         */
        Provider<SharedPreferences> provideApplicationPreferencesProvider;

        Provider<CurriculumResetRepo> curriculumResetRepoProvider;

        Provider<EnrollmentService> enrollmentServiceProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FoodEntriesTable> foodEntriesTableProvider;

        /**
         * Kept because several bindings are resolved by calling module methods on this instance
         * rather than statically.
         */
        private final AppModule appModule;

        private final EventingModule eventingModule;

        Provider<ParametersManager> parametersManagerProvider;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<FoodDatabaseProvider> foodDatabaseProvider;

        Provider<ExternalDataProviderAuthenticationRepoImpl> externalDataProviderAuthenticationRepoImplProvider;

        Provider<ExerciseTracker> exerciseTrackerProvider;

        Provider<GoogleFitAuthenticator> googleFitAuthenticatorProvider;

        Provider<GoogleFitDataProviderAuthenticator> googleFitDataProviderAuthenticatorProvider;

        Provider<ExerciseIcons> exerciseIconsProvider;

        Provider<ExerciseUploader> exerciseUploaderProvider;

        Provider<DevicePerformance> devicePerformanceProvider;

        Provider<EventingRepoImpl> eventingRepoImplProvider;

        Provider<FacebookAnalytics> facebookAnalyticsProvider;

        Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;

        Provider<ExternalLinkService> externalLinkServiceProvider;

        Provider<FcmTokenService> fcmTokenServiceProvider;

        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

        Provider<DataStore<Preferences>> featureBlockingPreferencesProvider;

        Provider<UserEventsRepo> userEventsRepoProvider;

        Provider<ProgramDateProviderImpl> programDateProviderImplProvider;

        Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

        Provider<ExerciseRepo> exerciseRepoProvider;

        Provider<DiabetesNotificationProcessorHelper> bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider;

        Provider<BloodGlucoseAnalytics> bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider;

        Provider<DiabetesInterstitialRepo> diabetesInterstitialRepoProvider;

        Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

        Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider;

        Provider<SharedPreferences> engagementQuizPreferencesProvider;

        Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

        Provider<ExperimentManager> experimentManagerProvider;

        Provider<FinishDayTable> finishDayTableProvider;

        Provider<FoodCategoryCacheProvider> foodCategoryCacheProvider;

        Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

        Provider<ExperimentApi> legacyExperimentApiProvider;

        Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

        Provider<StepDataSyncer> stepDataSyncerProvider;

        Provider<StepSourcesFeedbacks> stepSourcesFeedbacksProvider;

        @Override
        public DiabetesNotificationProcessorHelper diabetesNotificationProcessorHelper() {
            // Returns the helper bound under the diabetes management binding; no wrapping happens
            // here.
            return bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider.get();
        }

        @Override
        public DiabetesInterstitialRenderer diabetesInterstitialRenderer() {
            // The renderer is new per call, but its repo and blood glucose analytics come from
            // providers.
            return new DiabetesInterstitialRenderer(diabetesInterstitialRepoProvider.get(), parameters(), bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider.get());
        }

        @Override
        public DiabetesManagementIntentFactory diabetesManagementIntentFactory() {
            return new DiabetesManagementIntentFactoryImpl();
        }

        @Override
        public DisplayableFoodEntryFactory displayableFoodEntryFactory() {
            // Each call builds a new `DisplayableFoodEntryFactory` and, through
            // `foodDatabaseProvider()`, a new `FoodDatabaseProvider`. Only
            // `foodEntriesTableProvider` goes through a `Provider` here.
            return new DisplayableFoodEntryFactory(context(), foodDatabaseProvider(), foodColorSystem(), foodEntriesTableProvider.get(), foodResources(), supervisorScope(), moshi());
        }

        @Override
        public DozeStateFlow dozeState() {
            // `dozeState()` and `dozeStateFlow()` both resolve through
            // `dozeStateFlowImplProvider`. Whether the two return the same object depends only on
            // that provider, so keep them pointed at one binding.
            return dozeStateFlowImplProvider.get();
        }

        @Override
        public DozeStateFlow dozeStateFlow() {
            return dozeStateFlowImplProvider.get();
        }

        @Override
        public DynamicCalorieGoalInitializer dynamicCalorieGoalInitializer() {
            return dynamicCalorieGoalInitializerProvider.get();
        }

        @Override
        public FlowEffectRunner effectRunner() {
            // `effectRunner()`, `flowEffectRunner()` and `flowRunner()` all read
            // `flowRunnerProvider`. Rebinding one without the others would give callers different
            // runners depending on which accessor they use.
            return flowRunnerProvider.get();
        }

        @Override
        public SharedPreferences engagementQuizPreferences() {
            return engagementQuizPreferencesProvider.get();
        }

        @Override
        public EnrollmentService enrollmentService() {
            return enrollmentServiceProvider.get();
        }

        @Override
        public EventingInitializer eventingInitializer() {
            // A new initializer on every call. It wraps `eventingRepo()`, so it shares whatever
            // instance `eventingRepoImplProvider` returns, and runs on the IO scope.
            return new EventingInitializer(eventingRepo(), ioScope());
        }

        @Override
        public EventingRepo eventingRepo() {
            // Exposes the repo as the `EventingRepo` interface by passing the provider-resolved
            // impl through `eventingModule`. The module instance is required as the receiver of
            // that method.
            return EventingModule_EventingRepoFactory.eventingRepo(eventingModule, eventingRepoImplProvider.get());
        }

        @Override
        public ExerciseIcons exerciseIcons() {
            return exerciseIconsProvider.get();
        }

        @Override
        public ExerciseIntentFactory exerciseIntentFactory() {
            return AppModule_ExerciseIntentFactoryFactory.exerciseIntentFactory(appModule, exerciseIntentFactoryImpl());
        }

        @Override
        public ExerciseRepo exerciseRepo() {
            return exerciseRepoProvider.get();
        }

        @Override
        public ExerciseTracker exerciseTracker() {
            return exerciseTrackerProvider.get();
        }

        @Override
        public ExerciseUploader exerciseUploader() {
            return exerciseUploaderProvider.get();
        }

        @Override
        public ExperimentApi experimentApi() {
            return legacyExperimentApiProvider.get();
        }

        @Override
        public ExperimentManager experimentManager() {
            return experimentManagerProvider.get();
        }

        @Override
        public ExperimentRepo experimentRepo() {
            // Returns the implementation type through the `ExperimentRepo` interface.
            return experimentRepoImplProvider.get();
        }

        @Override
        public ExperimentService experimentService() {
            return new ExperimentService(parameters(), programConfigRepo());
        }

        @Override
        public ExperimentJsonStorage experimentStorage() {
            return experimentJsonStorageProvider.get();
        }

        @Override
        public ExplorePremiumIntentProvider explorePremiumIntentProvider() {
            // A fresh `ExplorePremiumIntentProviderImpl` is created per call and exposed through
            // `appModule` as the interface type.
            return AppModule_ExplorePremiumIntentProviderFactory.explorePremiumIntentProvider(appModule, new ExplorePremiumIntentProviderImpl());
        }

        @Override
        public ExternalDataProviderAuthenticationRepo externalDataProviderAuthRepo() {
            // Interface binding: the provider-resolved impl is exposed as
            // `ExternalDataProviderAuthenticationRepo` through `appModule`.
            return AppModule_ExternalDataProviderAuthRepoFactory.externalDataProviderAuthRepo(appModule, externalDataProviderAuthenticationRepoImplProvider.get());
        }

        @Override
        public ExternalDataProviderSyncer externalDataProviderSyncer() {
            // Builds a new syncer impl per call, which in turn resolves the step data syncer from
            // its provider.
            return AppModule_ExternalDataProviderSyncerFactory.externalDataProviderSyncer(appModule, externalDataProviderSyncerImpl());
        }

        @Override
        public ExternalLinkServiceMigration externalLinkService() {
            return AppModule_ExternalLinkServiceFactory.externalLinkService(appModule, externalLinkServiceProvider.get());
        }

        @Override
        public FacebookAnalytics facebookAnalytics() {
            return facebookAnalyticsProvider.get();
        }

        @Override
        public FacebookAnalyticsInitializer facebookAnalyticsInitializer() {
            return facebookAnalyticsInitializerProvider.get();
        }

        @Override
        public FcmTokenService fcmTokenService() {
            return fcmTokenServiceProvider.get();
        }

        @Override
        public FeatureBlocker featureBlocker() {
            // Every call constructs a new `FeatureBlockerImpl` and passes it through the module
            // function. The blocker's state is therefore not shared between calls unless its
            // dependencies share it.
            return FeatureBlockingModule_Companion_FeatureBlockerFactory.featureBlocker(featureBlockerImpl());
        }

        @Override
        public FinishDayTable finishDayTable() {
            return finishDayTableProvider.get();
        }

        @Override
        public com.solveren.service.analytics.FirebaseAnalytics firebaseAnalytics() {
            return firebaseAnalyticsProvider.get();
        }

        @Override
        public FirebaseInstallations firebaseInstallations() {
            // Resolved without any dependency from this graph. The module function supplies the
            // instance.
            return InternalConfigModule_Companion_FirebaseInstallationsFactory.firebaseInstallations();
        }

        FitnessApi fitnessApi() {
            // The workout API is built on the authenticated Moshi `Retrofit`, so requests made
            // through it use that client's authentication.
            return WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory.provideWorkoutApi$fitness_workouts_prodRelease(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public FitnessWorkoutsIntentFactory fitnessWorkoutsIntentFactory() {
            // The workouts intent factory is bound to a new `FitOnIntentFactory` on every call.
            return new FitOnIntentFactory();
        }

        @Override
        public FlowEffectRunner flowEffectRunner() {
            return flowRunnerProvider.get();
        }

        @Override
        public FlowEffectRunner flowRunner() {
            return flowRunnerProvider.get();
        }

        @Override
        public FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo() {
            return foodBudgetColorBreakdownRepoProvider.get();
        }

        @Override
        public FoodColorResolver foodColorResolver() {
            return new FoodColorResolver();
        }

        @Override
        public FoodColorSystem foodColorSystem() {
            // The color system is derived from the repo on each call via `appModule`. Callers that
            // cache the result will not see later repo changes reflected through this accessor.
            return AppModule_FoodColorSystemFactory.foodColorSystem(appModule, foodColorSystemRepoProvider.get());
        }

        @Override
        public FoodColorSystemRepo foodColorSystemRepo() {
            return foodColorSystemRepoProvider.get();
        }

        @Override
        public FoodDatabaseProvider foodDatabaseProvider() {
            // A new `FoodDatabaseProvider` is constructed on every call. The color system repo
            // comes from its provider.
            return new FoodDatabaseProvider(context(), supervisorScope(), foodColorSystemRepoProvider.get());
        }

        @Override
        public FoodEntriesTable foodEntriesTable() {
            return foodEntriesTableProvider.get();
        }

        @Override
        public FoodFactRepo foodFactRepo() {
            return AppModule_ProvideFoodFactRepoFactory.provideFoodFactRepo(appModule, localResourceFoodFactRepo());
        }

        DisableableGoogleFitAuthenticator disableableGoogleFitAuthenticator() {
            // The Google Fit authenticator is handed over as the `Provider` itself, not a resolved
            // instance. It is only created if and when the wrapper calls `get()`, so resolving it
            // here would force creation even when the wrapper never uses it.
            return new DisableableGoogleFitAuthenticator(parameters(), this.googleFitAuthenticatorProvider);
        }

        DisableableGoogleFitDataProviderAuthenticator disableableGoogleFitDataProviderAuthenticator() {
            // Same pattern as the step authenticator: the `Provider` is passed unresolved, so
            // building this wrapper never by itself creates a
            // `GoogleFitDataProviderAuthenticator`.
            return new DisableableGoogleFitDataProviderAuthenticator(parameters(), this.googleFitDataProviderAuthenticatorProvider);
        }

        ExerciseIntentFactoryImpl exerciseIntentFactoryImpl() {
            return new ExerciseIntentFactoryImpl(baseIntentFactory());
        }

        ExperimentDebugReducer experimentDebugReducer() {
            return new ExperimentDebugReducer(parametersManagerProvider.get());
        }

        ExternalDataProviderRedirect externalDataProviderRedirect() {
            return ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory.provideMarketplaceRedirector(context());
        }

        ExternalDataProviderSyncerImpl externalDataProviderSyncerImpl() {
            // Health Connect weight sync is built per call. The step data syncer comes from its
            // provider.
            return new ExternalDataProviderSyncerImpl(context(), stepDataSyncerProvider.get(), healthConnectWeightSync(), ioScope());
        }

        FaceScanDeviceSupportRepo faceScanDeviceSupportRepo() {
            // Device performance comes from its provider; the parameters are read per call.
            return new FaceScanDeviceSupportRepo(devicePerformanceProvider.get(), parameters());
        }

        /**
         * Each `factoryBuilder` method returns a new builder per call. Most pair a per-call
         * reducer with the shared `FlowEffectRunner` from `flowRunnerProvider`.
         */
        HomeViewModel.FactoryBuilder factoryBuilder() {
            return new HomeViewModel.FactoryBuilder(homeFeedbackReducer(), flowRunnerProvider.get());
        }

        ImageSelectorDialogViewModel.FactoryBuilder factoryBuilder10() {
            // The reducer is constructed inline, so each builder gets its own
            // `ImageSelectorReducer`.
            return new ImageSelectorDialogViewModel.FactoryBuilder(new ImageSelectorReducer());
        }

        StepSourcesViewModel.FactoryBuilder factoryBuilder11() {
            return new StepSourcesViewModel.FactoryBuilder(stepSourcesFeedbacksProvider.get());
        }

        DoMoreViewModel.FactoryBuilder factoryBuilder12() {
            return new DoMoreViewModel.FactoryBuilder(reducer3(), flowRunnerProvider.get());
        }

        CurriculumResetViewModel.FactoryBuilder factoryBuilder13() {
            return new CurriculumResetViewModel.FactoryBuilder(reducer4(), flowRunnerProvider.get());
        }

        ManualInputViewModel.FactoryBuilder factoryBuilder14() {
            return new ManualInputViewModel.FactoryBuilder(manualInputReducer(), flowRunnerProvider.get());
        }

        TrendsViewModel.FactoryBuilder factoryBuilder15() {
            // Takes no `FlowEffectRunner`, unlike most sibling builders; it needs the trends
            // intent factory instead.
            return new TrendsViewModel.FactoryBuilder(trendsReducer(), trendsIntentFactory());
        }

        LogFoodsBottomSheetViewModel.FactoryBuilder factoryBuilder2() {
            // Takes only the reducer: no runner and no parameters.
            return new LogFoodsBottomSheetViewModel.FactoryBuilder(logFoodsBottomSheetReducer());
        }

        WeightGraphViewModel.FactoryBuilder factoryBuilder3() {
            // Also receives `parameters()` in addition to the reducer and runner.
            return new WeightGraphViewModel.FactoryBuilder(weightGraphReducer(), flowRunnerProvider.get(), parameters());
        }

        RemindersViewModel.FactoryBuilder factoryBuilder4() {
            return new RemindersViewModel.FactoryBuilder(remindersReducer(), flowRunnerProvider.get());
        }

        SettingsViewModel.FactoryBuilder factoryBuilder5() {
            return new SettingsViewModel.FactoryBuilder(settingsReducer(), flowRunnerProvider.get());
        }

        SupportChatViewModel.FactoryBuilder factoryBuilder6() {
            return new SupportChatViewModel.FactoryBuilder(supportChatReducer(), flowRunnerProvider.get());
        }

        ManualCalorieAdjustmentViewModel.FactoryBuilder factoryBuilder7() {
            return new ManualCalorieAdjustmentViewModel.FactoryBuilder(manualCalorieAdjustmentReducer(), flowRunnerProvider.get());
        }

        HeightAdjustmentViewModel.FactoryBuilder factoryBuilder8() {
            return new HeightAdjustmentViewModel.FactoryBuilder(reducer2(), flowRunnerProvider.get());
        }

        NoomcoinLevelUpViewModel.FactoryBuilder factoryBuilder9() {
            return new NoomcoinLevelUpViewModel.FactoryBuilder(noomcoinLevelUpReducer(), flowRunnerProvider.get());
        }

        FamilyPlanInterstitialRenderer familyPlanInterstitialRenderer() {
            return new FamilyPlanInterstitialRenderer(familyPlanInterstitialRepo());
        }

        FamilyPlanInterstitialRepo familyPlanInterstitialRepo() {
            // Uses the application preferences binding, not the engagement quiz one, together with
            // the shared clock and user app status repo.
            return new FamilyPlanInterstitialRepo(provideApplicationPreferencesProvider.get(), programRepo(), clockProvider.get(), userAppStatusRepositoryImplProvider.get(), parameters());
        }

        FeatureBlockerImpl featureBlockerImpl() {
            // Arguments follow the constructor's parameter order. Only the preferences, curriculum
            // reset, user events and experiment repos come from providers; the rest are built per
            // call.
            return new FeatureBlockerImpl(parameters(), featureBlockingPreferencesProvider.get(), curriculumResetRepoProvider.get(), userEventsRepoProvider.get(), programRepo(), experimentRepoImplProvider.get(), articleDistanceCalculator(), ioScope());
        }

        FitOnToolNavigator fitOnToolNavigator() {
            // Builds its own FitOn intent factories instead of reusing
            // `fitnessWorkoutsIntentFactory()`.
            return new FitOnToolNavigator(new FitOnIntentFactory(), new FitOnMuscleDefenseIntentFactory());
        }

        FoodColorBreakdownRepoImpl foodColorBreakdownRepoImpl() {
            // The `DisplayableFoodEntryFactory` passed here is new per call; see
            // `displayableFoodEntryFactory()`.
            return new FoodColorBreakdownRepoImpl(caloriesBreakdownScreenStrategyHelperImpl(), foodEntriesTableProvider.get(), programDateProviderImplProvider.get(), displayableFoodEntryFactory());
        }

        FoodEntryFactory foodEntryFactory() {
            // The category cache comes from its provider, while the portion extractor is built per
            // call.
            return new FoodEntryFactory(foodPortionExtractor(), foodCategoryCacheProvider.get());
        }
    }
}
