package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl_Factory;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.editprofile.ProfileImageUpdatedNotifier_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.featureblocking.ArticleDistanceCalculator;
import com.solveren.featureblocking.ArticleDistanceCalculator_Factory;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.featureblocking.FeatureBlockerImpl;
import com.solveren.featureblocking.FeatureBlockerImpl_Factory;
import com.solveren.featureblocking.FeatureBlockingModule_Companion_FeatureBlockerFactory;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl_Factory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo;
import com.solveren.home.kudos.ReceivedKudosInterstitialRepo;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.interstitials.InterstitialService;
import com.solveren.interstitials.InterstitialService_Factory;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.maintenancemode.MaintenanceModeRepo_Factory;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo_Factory;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.premium.branding.PremiumBrandingRepoImpl;
import com.solveren.premium.branding.PremiumBrandingRepoImpl_Factory;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ReferralRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.referrals.ReferralRepoImpl;
import com.solveren.repository.referrals.ReferralRepoImpl_Factory;
import com.solveren.rewards.currency.CurrencyBalancePill;
import com.solveren.rewards.currency.CurrencyBalancePill_Reducer_Factory;
import com.solveren.rewards.currency.CurrencyBalancePill_ViewModel_Factory;
import com.solveren.rewards.di.RewardsGlobalModule_AppViewModelFactory;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.successkit.di.SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory;
import com.solveren.successkit.di.SuccessKitComponent_Module_Companion_SuccessKitProviderFactory;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl_Factory;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker_Factory;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds the component's bindings as Provider fields that the initialize methods fill. A field
   * left null until after its users are created stays null inside them.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<ViewModel> appViewModelProvider;

    Provider<ArticleDistanceCalculator> articleDistanceCalculatorProvider;

    Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

    Provider<DiabetesAlertsRepository> bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider;

    Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

    Provider<InterstitialRepo> capabilityUnlockedInterstitialRepoProvider2;

    Provider<InterstitialRepo> ccsatInterstitialRepoProvider2;

    Provider<Clock> clockProvider;

    Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

    Provider<InterstitialRepo> csatInterstitialRepoProvider2;

    Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

    Provider<CurriculumResetRepo> curriculumResetRepoProvider;

    Provider<Set<InterstitialRepo>> day1ForkInterstitialRepoProvider2;

    Provider<DiabetesAlertSettingsRepositoryImpl> diabetesAlertSettingsRepositoryImplProvider;

    Provider<DiabetesAlertsRepositoryImpl> diabetesAlertsRepositoryImplProvider;

    Provider<DiabetesInterstitialRepo> diabetesInterstitialRepoProvider;

    Provider<DataStore<Preferences>> diabetesManagementDataStoreProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<InterstitialRepo> familyPlanInterstitialRepoProvider2;

    Provider<FeatureBlockerImpl> featureBlockerImplProvider;

    Provider<FeatureBlocker> featureBlockerProvider;

    Provider<DataStore<Preferences>> featureBlockingPreferencesProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<InterstitialRepo> fullNoomcoinEarnedInterstitialRepoProvider2;

    Provider<GraphQLSuccessKitProvider> graphQLSuccessKitProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InterstitialRepo> healthConnectPromptInterstitialRepoProvider2;

    Provider<InterstitialRepo> highFivesInterstitialRepoProvider;

    Provider<InterstitialRepo> inAppMessageInterstitialRepoProvider2;

    Provider<InterstitialService> interstitialServiceProvider;

    Provider<InterstitialRepo> kickstartCompletedInterstitialRepoProvider2;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    Provider<InterstitialRepo> moduleSwitchInterstitialRepoProvider2;

    Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

    Provider<InterstitialRepo> noomcoinInterstitialRepoProvider2;

    Provider<InterstitialRepo> noomcoinOnboardingInterstitialRepoProvider2;

    Provider<NotificationPermissionInterstitialRepo> notificationPermissionInterstitialRepoProvider;

    Provider<InterstitialRepo> nx1WelcomeInterstitialRepoProvider;

    Provider<InterstitialRepo> openToolbeltTooltipInterstitialRepoProvider2;

    Provider<Parameters> parametersProvider;

    Provider<InterstitialRepo> pedometerInterstitialRepo$domain_prodReleaseProvider;

    Provider<PremiumBrandingRepoImpl> premiumBrandingRepoImplProvider;

    Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<PulseSurveySosInterstitialRepo> pulseSurveySosInterstitialRepoProvider;

    Provider<InterstitialRepo> readingStreaksInterstitialRepoProvider2;

    Provider<ReceivedKudosInterstitialRepo> receivedKudosInterstitialRepoProvider;

    Provider<CurrencyBalancePill.Reducer> reducerProvider;

    Provider<ReferralRepoImpl> referralRepoImplProvider;

    Provider<ReferralRepo> referralRepoProvider;

    Provider<SharedPreferences> referralsPreferencesProvider;

    Provider<InterstitialRepo> retroactiveTreatDayInterstitialRepoProvider2;

    Provider<InterstitialRepo> reviewRequestInterstitialRepoProvider2;

    Provider<Set<InterstitialRepo>> rewardInterstitialRepoProvider2;

    Provider<RewardsRepo> rewardsRepoProvider;

    // Wires the diabetes, interstitial, rewards, referral, feature-blocking,
    // maintenance-mode, success-kit and workout providers.
    private void initialize30(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, CoachingApiModule coachingApiModuleParam,
        FcmTokenApiModule fcmTokenApiModuleParam, RxProviders rxProvidersParam,
        SharedPreferencesModule sharedPreferencesModuleParam, WorkManagerModule workManagerModuleParam,
        DataStoreModule dataStoreModuleParam, EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // DoubleCheck keeps one DataStore for the component. Androidx DataStore allows only one
      // active instance per file, and a second instance on the same file fails when it is used.
      this.diabetesManagementDataStoreProvider = DoubleCheck.provider(DataStoreModule_DiabetesManagementDataStoreFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.diabetesAlertSettingsRepositoryImplProvider = DiabetesAlertSettingsRepositoryImpl_Factory.create(diabetesManagementDataStoreProvider);
      // This reads parametersProvider and the settings provider as they stand now. Both must be
      // assigned before this line runs.
      this.diabetesAlertsRepositoryImplProvider = DiabetesAlertsRepositoryImpl_Factory.create(parametersProvider, (Provider) diabetesAlertSettingsRepositoryImplProvider);
      // The implementation provider is unscoped, so only this interface binding yields a single
      // shared instance. Code that injects the impl type directly gets a fresh one each time. The
      // raw cast only widens the provider's type argument.
      this.bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) diabetesAlertsRepositoryImplProvider);
      // This must be assigned before the set below is built. Otherwise the set would capture a
      // null provider for the diabetes interstitial.
      this.diabetesInterstitialRepoProvider = DoubleCheck.provider(DiabetesInterstitialRepo_Factory.create(bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider));
      // The counts say 37 single providers and 2 collection providers are added below. Keep them
      // matching the add calls when a repo is added or removed. The set is not wrapped in
      // DoubleCheck, so each get() collects the members again; Dagger rejects a null element.
      // Equal elements collapse into one.
      this.setOfInterstitialRepoProvider = SetFactory.<com.solveren.interstitials.InterstitialRepo>builder(37, 2)
                  .addCollectionProvider(day1ForkInterstitialRepoProvider2)
                  .addCollectionProvider(rewardInterstitialRepoProvider2)
                  .addProvider(pedometerInterstitialRepo$domain_prodReleaseProvider)
                  .addProvider(csatInterstitialRepoProvider2)
                  .addProvider(ccsatInterstitialRepoProvider2)
                  .addProvider(reviewRequestInterstitialRepoProvider2)
                  .addProvider(readingStreaksInterstitialRepoProvider2)
                  .addProvider(autoOpenInterstitialRepoProvider)
                  .addProvider(upgradePendingInterstitialRepoProvider2)
                  .addProvider(noomcoinInterstitialRepoProvider2)
                  .addProvider(treatDayEarnedInterstitialRepoProvider2)
                  .addProvider(weighInReminderInterstitialRepoProvider2)
                  .addProvider(treatDayUnlockedInterstitialRepoProvider2)
                  .addProvider(capabilityUnlockedInterstitialRepoProvider2)
                  .addProvider(toolUnlockedInterstitialRepoProvider2)
                  .addProvider(treatDayNoomcoinEarnedInterstitialRepoProvider2)
                  .addProvider(treatDayUpcomingInterstitialRepoProvider2)
                  .addProvider(treatDayWelcomeBackInterstitialRepoProvider2)
                  .addProvider(retroactiveTreatDayInterstitialRepoProvider2)
                  .addProvider(curriculumChangeRepoProvider)
                  .addProvider(inAppMessageInterstitialRepoProvider2)
                  .addProvider(familyPlanInterstitialRepoProvider2)
                  .addProvider(receivedKudosInterstitialRepoProvider)
                  .addProvider(highFivesInterstitialRepoProvider)
                  .addProvider(waterLoggingIntroductionInterstitialRepoProvider)
                  .addProvider(openToolbeltTooltipInterstitialRepoProvider2)
                  .addProvider(weeklyInsightsInterstitialRepoProvider2)
                  .addProvider(moveInterstitialRepoProvider)
                  .addProvider(pulseSurveySosInterstitialRepoProvider)
                  .addProvider(nx1WelcomeInterstitialRepoProvider)
                  .addProvider(noomcoinOnboardingInterstitialRepoProvider2)
                  .addProvider(kickstartCompletedInterstitialRepoProvider2)
                  .addProvider(configurableInterstitialRepoProvider)
                  .addProvider(moduleSwitchInterstitialRepoProvider2)
                  .addProvider(tabHighlightInterstitialRepoProvider)
                  .addProvider(fullNoomcoinEarnedInterstitialRepoProvider2)
                  .addProvider(healthConnectPromptInterstitialRepoProvider2)
                  .addProvider(notificationPermissionInterstitialRepoProvider)
                  .addProvider(diabetesInterstitialRepoProvider)
                  .build();
      // Fields read here and not assigned in this method must already hold their providers when it
      // runs. Each create() captures the current field value, and a later reassignment is not
      // seen.
      this.interstitialServiceProvider = DoubleCheck.provider(InterstitialService_Factory.create(setOfInterstitialRepoProvider, provideIoScopeProvider));
      // interstitialServiceProvider must be assigned above before this line. The reducer and
      // view-model factories are unscoped, so every request builds a new reducer and view model
      // around the same singleton service.
      this.reducerProvider = CurrencyBalancePill_Reducer_Factory.create(rewardsRepoProvider, interstitialServiceProvider);
      this.viewModelProvider = CurrencyBalancePill_ViewModel_Factory.create(reducerProvider, flowRunnerProvider);
      // This only adapts the pill's view-model provider to a plain ViewModel provider. It is still
      // unscoped, so each get() returns a new instance.
      this.appViewModelProvider = RewardsGlobalModule_AppViewModelFactory.create(viewModelProvider);
      this.referralRepoImplProvider = ReferralRepoImpl_Factory.create(programRepoProvider, clockProvider, referralsPreferencesProvider);
      // Same pattern as the diabetes alerts binding. One ReferralRepo is shared through the
      // interface, while the impl provider stays unscoped.
      this.referralRepoProvider = DoubleCheck.provider((Provider) referralRepoImplProvider);
      this.profileImageUpdatedNotifierProvider = DoubleCheck.provider(ProfileImageUpdatedNotifier_Factory.create(provideIoScopeProvider));
      this.premiumBrandingRepoImplProvider = PremiumBrandingRepoImpl_Factory.create((Provider) userModelServiceImplProvider, parametersProvider);
      // This is memoized for the same reason as the diabetes DataStore: a second DataStore over
      // one file fails at use.
      this.featureBlockingPreferencesProvider = DoubleCheck.provider(DataStoreModule_FeatureBlockingPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.articleDistanceCalculatorProvider = ArticleDistanceCalculator_Factory.create((Provider) experimentRepoImplProvider);
      this.featureBlockerImplProvider = FeatureBlockerImpl_Factory.create(parametersProvider, featureBlockingPreferencesProvider, curriculumResetRepoProvider, userEventsRepoProvider, programRepoProvider, (Provider) experimentRepoImplProvider, articleDistanceCalculatorProvider, provideIoScopeProvider);
      // Neither this provider nor the impl provider is wrapped in DoubleCheck. Any single-instance
      // guarantee must come from the module method, not from this wiring.
      this.featureBlockerProvider = FeatureBlockingModule_Companion_FeatureBlockerFactory.create(featureBlockerImplProvider);
      // This checker is unscoped, so the singleton MaintenanceModeRepo below holds its own checker
      // instance, created once when the repo is first built.
      this.weightGoalAchievedCheckerProvider = WeightGoalAchievedChecker_Factory.create((Provider) actionRepoImplProvider, weightLossGoalServiceProvider, programRepoProvider, clockProvider);
      this.maintenanceModeRepoProvider = DoubleCheck.provider(MaintenanceModeRepo_Factory.create(weightGoalAchievedCheckerProvider, clockProvider, (Provider) userModelServiceImplProvider, calorieAdjustmentServiceProvider, parametersProvider));
      this.graphQLSuccessKitProvider = GraphQLSuccessKitProvider_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, programRepoProvider, parametersProvider, provideIoSupervisorScopeProvider, appLifecycleServiceProvider);
      // The GraphQL provider is unscoped, but this DoubleCheck makes the success-kit provider a
      // component singleton.
      this.successKitProvider = DoubleCheck.provider(SuccessKitComponent_Module_Companion_SuccessKitProviderFactory.create(graphQLSuccessKitProvider));
      this.workoutLibraryFeaturesImplProvider = WorkoutLibraryFeaturesImpl_Factory.create((Provider) userModelServiceImplProvider, parametersProvider, (Provider) workoutPlansRepoImplProvider);
      this.successKitDataFilterImplProvider = SuccessKitDataFilterImpl_Factory.create(parametersProvider, (Provider) workoutLibraryFeaturesImplProvider);
      // This chain is unscoped from the workout features up, so each get() builds a new filter and
      // a new WorkoutLibraryFeaturesImpl.
      this.successKitDataFilterProvider = SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory.create(successKitDataFilterImplProvider);
    }
  }
}
