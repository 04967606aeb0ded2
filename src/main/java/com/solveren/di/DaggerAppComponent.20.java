package com.solveren.di;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieBudgetCalculator_Factory;
import com.solveren.calorie.CalorieBudgetConfigurationRepo;
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl;
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl_Factory;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieBudgetService_Factory;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository;
import com.solveren.calorie.DynamicCalorieGoalSettingRepo;
import com.solveren.calorie.GraphQlDynamicCalorieGoalSettingRepo;
import com.solveren.calorie.GraphQlDynamicCalorieGoalSettingRepo_Factory;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.configurableui.rules.ArticleCompletedEvaluator;
import com.solveren.configurableui.rules.ArticleCompletedEvaluator_Factory;
import com.solveren.configurableui.rules.ArticleCompletedRule;
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService;
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService_Factory;
import com.solveren.configurableui.rules.MealLoggedEvaluator_Factory;
import com.solveren.configurableui.rules.MealLoggedRule;
import com.solveren.configurableui.rules.WaterLoggedEvaluator;
import com.solveren.configurableui.rules.WaterLoggedEvaluator_Factory;
import com.solveren.configurableui.rules.WaterLoggedRule;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorColorBreakdownRepoImpl;
import com.solveren.food.budgetbreakdown.FoodBudgetColorColorBreakdownRepoImpl_Factory;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalService_Factory;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.healthconnect.data.HealthConnectPromptInterstitialRepo;
import com.solveren.healthconnect.data.HealthConnectPromptInterstitialRepo_Factory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectComponentFactory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectManagerFactory;
import com.solveren.healthconnect.di.HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo_Factory;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo_Factory;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo_Factory;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo_Factory;
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo;
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo_Factory;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo_Factory;
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo;
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo_Factory;
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo;
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo_Factory;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo_Factory;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl_Factory;
import com.solveren.medication.companion.MedicationCompanionApi;
import com.solveren.medication.companion.MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory;
import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.medication.companion.MedicationCompanionRepoImpl_Factory;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl_Factory;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo_Factory;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRepo_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_SelectModuleApiFactory;
import com.solveren.programprogress.selectmodule.ServerSelectModuleRepo_Factory;
import com.solveren.pulse.api.PulseApi;
import com.solveren.pulse.di.PulseComponent_Module_Companion_PulseApiFactory;
import com.solveren.pulse.repo.PulseRepoImpl;
import com.solveren.pulse.repo.PulseRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. DoubleCheck-wrapped fields create their object lazily on the
   * first get and then return that same instance. Plain factory fields build a new object on every
   * get.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;

    Provider<Clock> clockProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<PulseApi> pulseApiProvider;

    Provider<DataStore<Preferences>> pulsePreferencesProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<PulseRepoImpl> pulseRepoImplProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<InterstitialPersistenceRepoImpl> interstitialPersistenceRepoImplProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Application> applicationProvider;

    Provider<InterstitialRepo> fullNoomcoinEarnedInterstitialRepoProvider2;

    Provider<ArticleCompletedEvaluator> articleCompletedEvaluatorProvider;

    Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

    Provider<CalorieBudgetConfigurationRepoImpl> calorieBudgetConfigurationRepoImplProvider;

    Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigurationRepoProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;

    Provider<MedicationCompanionRepo> companionRepoProvider;

    Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

    Provider<ConfigurableRuleEvaluatorService> configurableRuleEvaluatorServiceProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

    Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider;

    Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

    Provider<FoodBudgetColorColorBreakdownRepoImpl> foodBudgetColorColorBreakdownRepoImplProvider;

    Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<FoodTableProvider> foodTableProvider;

    Provider<FullNoomcoinEarnedInterstitialRepo> fullNoomcoinEarnedInterstitialRepoProvider;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<GraphQlDynamicCalorieGoalSettingRepo> graphQlDynamicCalorieGoalSettingRepoProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<HealthConnectPromptInterstitialRepo> healthConnectPromptInterstitialRepoProvider;

    Provider<InterstitialRepo> healthConnectPromptInterstitialRepoProvider2;

    Provider<KickstartCompletedInterstitialRepo> kickstartCompletedInterstitialRepoProvider;

    Provider<InterstitialRepo> kickstartCompletedInterstitialRepoProvider2;

    Provider<MedicationCompanionApi> medicationCompanionApiProvider;

    Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

    Provider<NX1WelcomeInterstitialRepo> nX1WelcomeInterstitialRepoProvider;

    Provider<NoomcoinOnboardingInterstitialRepo> noomcoinOnboardingInterstitialRepoProvider;

    Provider<InterstitialRepo> noomcoinOnboardingInterstitialRepoProvider2;

    Provider<InterstitialRepo> nx1WelcomeInterstitialRepoProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<PulseSurveySosInterstitialRepo> pulseSurveySosInterstitialRepoProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<WaterLoggedEvaluator> waterLoggedEvaluatorProvider;

    Provider<DataStore<Preferences>> weeklyInsightsInterstitialPreferencesProvider;

    Provider<WeeklyInsightsInterstitialRepo> weeklyInsightsInterstitialRepoProvider;

    Provider<InterstitialRepo> weeklyInsightsInterstitialRepoProvider2;

    Provider<WeeklyInsightsReportRepoImpl> weeklyInsightsReportRepoImplProvider;

    Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    /**
     * Each factory's create call keeps the Provider reference it is given at that moment, so every
     * field read here must already be assigned. Moving a line above the one that fills its input
     * leaves that factory holding null, and the failure only appears on the first get.
     */
    private void initialize28(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application applicationParam) {
      this.graphQlDynamicCalorieGoalSettingRepoProvider = GraphQlDynamicCalorieGoalSettingRepo_Factory.create(dynamicCalorieGoalServiceProvider, parametersProvider);
      // The singleton belongs to this interface binding, not to the class. Code that injects
      // GraphQlDynamicCalorieGoalSettingRepo directly through the unwrapped provider on the line
      // above gets a fresh object each time. The same holds for every Impl-then-DoubleCheck pair
      // below.
      this.dynamicCalorieGoalSettingRepoProvider = DoubleCheck.provider((Provider) graphQlDynamicCalorieGoalSettingRepoProvider);
      this.calorieBudgetConfigurationRepoImplProvider = CalorieBudgetConfigurationRepoImpl_Factory.create(dynamicCalorieGoalSettingRepoProvider, parametersProvider);
      this.calorieBudgetConfigurationRepoProvider = DoubleCheck.provider((Provider) calorieBudgetConfigurationRepoImplProvider);
      // Not scoped, so each injection site gets its own WeightLossGoalService. The budget service
      // below is a singleton, so it keeps exactly one of them.
      this.weightLossGoalServiceProvider = WeightLossGoalService_Factory.create(programRepoProvider, (Provider) goalRepoImplProvider, clockProvider);
      // CalorieBudgetCalculator_Factory.create takes no inputs. Because this service is memoized,
      // the calculator is built only once, when the service is first requested.
      this.calorieBudgetServiceProvider = DoubleCheck.provider(CalorieBudgetService_Factory.create(calorieAdjustmentServiceProvider, (Provider) calorieBudgetSqlDelightRepositoryProvider, CalorieBudgetCalculator_Factory.create(), calorieBudgetConfigurationRepoProvider, weightLossGoalServiceProvider, (Provider) dayTaskReaderImplProvider, clockProvider, parametersProvider, userProfileTableProvider, provideIoSupervisorScopeProvider));
      this.foodBudgetColorColorBreakdownRepoImplProvider = FoodBudgetColorColorBreakdownRepoImpl_Factory.create(foodColorSystemRepoProvider, parametersProvider);
      this.foodBudgetColorBreakdownRepoProvider = DoubleCheck.provider((Provider) foodBudgetColorColorBreakdownRepoImplProvider);
      // Not scoped. This provider is handed only to the weekly insights interstitial repo, which
      // is itself a singleton, so in practice one report repo is built through that path.
      this.weeklyInsightsReportRepoImplProvider = WeeklyInsightsReportRepoImpl_Factory.create(foodTableProvider, foodEntriesTableProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider, parametersProvider, programRepoProvider, clockProvider, programConfigRepoProvider, provideIoSupervisorScopeProvider);
      // DoubleCheck keeps one DataStore per file for the whole component. Androidx DataStore
      // throws if two active instances open the same file, so this must stay scoped.
      this.weeklyInsightsInterstitialPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.weeklyInsightsInterstitialRepoProvider = WeeklyInsightsInterstitialRepo_Factory.create(clockProvider, (Provider) weeklyInsightsReportRepoImplProvider, programRepoProvider, weeklyInsightsInterstitialPreferencesProvider);
      this.weeklyInsightsInterstitialRepoProvider2 = DoubleCheck.provider((Provider) weeklyInsightsInterstitialRepoProvider);
      this.moveInterstitialRepoProvider = DoubleCheck.provider(MoveInterstitialRepo_Factory.create(clockProvider, (Provider) moveRepoImplProvider, (Provider) movePreferencesRepoImplProvider));
      // Not scoped, unlike selectModuleApiProvider, so every get produces a new PulseApi from the
      // shared Retrofit.
      this.pulseApiProvider = PulseComponent_Module_Companion_PulseApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Scoped for the same reason as the weekly insights DataStore: a second instance over the
      // same preferences file would fail at runtime.
      this.pulsePreferencesProvider = DoubleCheck.provider(DataStoreModule_PulsePreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.pulseRepoImplProvider = PulseRepoImpl_Factory.create(pulseApiProvider, accessCodeRepoProvider, pulsePreferencesProvider);
      // The pulse repo factory is unscoped, but wrapping this interstitial repo means it holds a
      // single PulseRepoImpl for the life of the component.
      this.pulseSurveySosInterstitialRepoProvider = DoubleCheck.provider(PulseSurveySosInterstitialRepo_Factory.create(pulseRepoImplProvider));
      this.nX1WelcomeInterstitialRepoProvider = NX1WelcomeInterstitialRepo_Factory.create(provideOnboardingRepoProvider);
      this.nx1WelcomeInterstitialRepoProvider = DoubleCheck.provider((Provider) nX1WelcomeInterstitialRepoProvider);
      this.noomcoinOnboardingInterstitialRepoProvider = NoomcoinOnboardingInterstitialRepo_Factory.create(provideOnboardingRepoProvider);
      this.noomcoinOnboardingInterstitialRepoProvider2 = DoubleCheck.provider((Provider) noomcoinOnboardingInterstitialRepoProvider);
      this.kickstartCompletedInterstitialRepoProvider = KickstartCompletedInterstitialRepo_Factory.create(clockProvider, parametersProvider, userEventsRepoProvider, (Provider) userModelServiceImplProvider);
      this.kickstartCompletedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) kickstartCompletedInterstitialRepoProvider);
      // Both evaluators stay unscoped and are reached only through the rule map, so each lookup
      // through the map yields a new evaluator.
      this.waterLoggedEvaluatorProvider = WaterLoggedEvaluator_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider);
      this.articleCompletedEvaluatorProvider = ArticleCompletedEvaluator_Factory.create(clockProvider, programRepoProvider, (Provider) dayTaskReaderImplProvider);
    }

    private void initialize29(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application applicationParam) {
      // Must be set before the map below is built, or the MealLoggedRule entry would hold null.
      this.mealLoggedEvaluatorProvider = MealLoggedEvaluator_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider);
      // Maps each configurable rule type to the evaluator that checks it.
      this.mapOfClassOfAndRuleEvaluatorOfProvider = (Provider) MapFactory.builder(3).put(WaterLoggedRule.class, (Provider) waterLoggedEvaluatorProvider).put(ArticleCompletedRule.class, (Provider) articleCompletedEvaluatorProvider).put(MealLoggedRule.class, (Provider) mealLoggedEvaluatorProvider).build();
      // The evaluator service is memoized, but the map holds providers, not evaluators. The
      // service can therefore still obtain new evaluator instances per call.
      this.configurableRuleEvaluatorServiceProvider = DoubleCheck.provider(ConfigurableRuleEvaluatorService_Factory.create(mapOfClassOfAndRuleEvaluatorOfProvider));
      this.configurableInterstitialRepoProvider = DoubleCheck.provider(ConfigurableInterstitialRepo_Factory.create(clockProvider, parametersProvider, (Provider) configurableRuleEvaluatorServiceProvider, (Provider) userModelServiceImplProvider));
      // Unscoped: each get builds a new MedicationCompanionApi. Only the memoized companion repo
      // impl consumes it, so it is built once through that path.
      this.medicationCompanionApiProvider = MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Scoped, so the select-module API is created from Retrofit only once.
      this.selectModuleApiProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_SelectModuleApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      this.serverSelectModuleRepoProvider = ServerSelectModuleRepo_Factory.create(accessCodeRepoProvider, selectModuleApiProvider);
      // The server repo is exposed under the selectModuleRepo binding and memoized there. The
      // companion repo impl receives this shared instance.
      this.selectModuleRepoProvider = DoubleCheck.provider((Provider) serverSelectModuleRepoProvider);
      // medicationCompanionRepoImplProvider is assigned inside the argument list. The impl is
      // memoized, but companionRepoProvider itself is not scoped, so each get calls the AppModule
      // method again on that same impl.
      this.companionRepoProvider = AppModule_CompanionRepoFactory.create(appModule, medicationCompanionRepoImplProvider = DoubleCheck.provider(MedicationCompanionRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, medicationCompanionApiProvider, (Provider) userModelServiceImplProvider, selectModuleRepoProvider, programProgressModuleRepoProvider, taskGenerationServiceProvider)));
      // Same shape as the companion repo: the impl is memoized inside the call, while the
      // module-method wrapper is not.
      this.moduleSwitchRepoProvider = AppModule_ModuleSwitchRepoFactory.create(appModule, moduleSwitchRepoImplProvider = DoubleCheck.provider(ModuleSwitchRepoImpl_Factory.create((Provider) userModelServiceImplProvider, provideIoScopeProvider)));
      // Reads companionRepoProvider and moduleSwitchRepoProvider, so it must follow the two lines
      // above.
      this.moduleSwitchInterstitialRepoProvider = ModuleSwitchInterstitialRepo_Factory.create(companionRepoProvider, moduleSwitchRepoProvider, parametersProvider);
      this.moduleSwitchInterstitialRepoProvider2 = DoubleCheck.provider((Provider) moduleSwitchInterstitialRepoProvider);
      // The inner assignment creates the memoized persistence impl.
      // interstitialPersistenceRepoProvider is read by the tab highlight repo on the next line, so
      // it must be set first.
      this.interstitialPersistenceRepoProvider = InterstitialsModule_Companion_InterstitialPersistenceRepoFactory.create(interstitialPersistenceRepoImplProvider = DoubleCheck.provider(InterstitialPersistenceRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, clockProvider, provideIoSupervisorScopeProvider)));
      // Reads interstitialPersistenceRepoProvider, so it has to stay after the line that assigns
      // it.
      this.tabHighlightInterstitialRepoProvider = DoubleCheck.provider(TabHighlightInterstitialRepo_Factory.create(provideIoSupervisorScopeProvider, interstitialPersistenceRepoProvider, (Provider) neoNavConfigRepoImplProvider, (Provider) premiumRepoImplProvider, premiumFeatureAccessPreferencesProvider));
      this.fullNoomcoinEarnedInterstitialRepoProvider = FullNoomcoinEarnedInterstitialRepo_Factory.create(clockProvider, userEventsRepoProvider);
      this.fullNoomcoinEarnedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) fullNoomcoinEarnedInterstitialRepoProvider);
      // The inner assignment fills provideHealthConnectComponentProvider as a side effect. The
      // next line reads that field, so the two lines must stay in this order. Both the preferences
      // repo and the manager then share one memoized component.
      this.provideHealthConnectPreferencesRepoProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectPreferencesRepoFactory.create(provideHealthConnectComponentProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectComponentFactory.create(applicationProvider))));
      // Shares the component memoized on the previous line, so the manager and the preferences
      // repo work over the same component instance.
      this.provideHealthConnectManagerProvider = DoubleCheck.provider(HealthConnectAppModule_ProvideHealthConnectManagerFactory.create(provideHealthConnectComponentProvider));
      this.healthConnectPromptInterstitialRepoProvider = HealthConnectPromptInterstitialRepo_Factory.create(provideHealthConnectPreferencesRepoProvider, provideHealthConnectManagerProvider, parametersProvider, programRepoProvider, clockProvider);
      this.healthConnectPromptInterstitialRepoProvider2 = DoubleCheck.provider((Provider) healthConnectPromptInterstitialRepoProvider);
      this.notificationPermissionInterstitialRepoProvider = DoubleCheck.provider(NotificationPermissionInterstitialRepo_Factory.create(parametersProvider));
    }
  }
}
