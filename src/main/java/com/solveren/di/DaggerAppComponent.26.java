package com.solveren.di;
import android.app.Application;
import android.content.Context;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.CalorieTrackingModeService_Factory;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.community.NotificationTrayRepo_Factory;
import com.solveren.community.di.CommunityModule_Companion_ProvideCommunityApiFactory;
import com.solveren.community.di.CommunityModule_Companion_ProvideCommunityRetrofitFactory;
import com.solveren.community.network.CommunityApi;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.HomeStaleDataRefresher;
import com.solveren.home.ShortcutRepo;
import com.solveren.macros.MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory;
import com.solveren.macros.MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory;
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.macros.repo.MacroBudgetsRepoImpl;
import com.solveren.macros.service.GraphQLNutritionCarouselPagesService;
import com.solveren.macros.service.GraphQLNutritionCarouselPagesService_Factory;
import com.solveren.macros.service.NutritionCarouselPagesService;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl;
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl_Factory;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl;
import com.solveren.repository.home.HomeDataInitializerImpl;
import com.solveren.repository.home.HomeDataInitializerImpl_Factory;
import com.solveren.repository.home.HomeStaleDataRefresherImpl;
import com.solveren.repository.home.HomeStaleDataRefresherImpl_Factory;
import com.solveren.repository.shortcuts.BuyflowShortcutRepo;
import com.solveren.repository.shortcuts.BuyflowShortcutRepo_Factory;
import com.solveren.repository.shortcuts.ChatShortcutRepo;
import com.solveren.repository.shortcuts.ChatShortcutRepo_Factory;
import com.solveren.repository.shortcuts.GamificationShortcutRepo;
import com.solveren.repository.shortcuts.GamificationShortcutRepo_Factory;
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo;
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.supportchat.decagon.DecagonRepoImpl;
import com.solveren.supportchat.decagon.DecagonRepoImpl_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.supportchat.di.SupportChatGlobalModule_DecagonRepoFactory;
import com.solveren.sustainabilityphase.SustainabilityApi;
import com.solveren.sustainabilityphase.SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo_Factory;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.usermodel.UserModelServiceImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger-generated component. Each provider field is assigned once during construction, and every
 * binding is then reached only through these fields.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * The provider fields are non-final because they are assigned inside numbered initialize methods
   * rather than in the constructor.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Context> provideAppContextProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<Moshi> moshiProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<Parameters> parametersProvider;

    Provider<LegacyExperimentRepoImpl> legacyExperimentRepoImplProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<Clock> clockProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

    Provider<MacroAdjustmentRepoImpl> macroAdjustmentRepoImplProvider;

    Provider<MacroBudgetsRepoImpl> macroBudgetsRepoImplProvider;

    Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

    Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

    Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider;

    Provider<SustainabilityApi> sustainabilityApiProvider;

    Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;

    Provider<NutritionBudgetRepoImpl> nutritionBudgetRepoImplProvider;

    Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider;

    Provider<GraphQLNutritionCarouselPagesService> graphQLNutritionCarouselPagesServiceProvider;

    Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<BuyflowShortcutRepo> buyflowShortcutRepoProvider;

    Provider<ShortcutRepo> buyflowShortcutRepoProvider2;

    Provider<Retrofit> provideCommunityRetrofitProvider;

    Provider<CommunityApi> provideCommunityApiProvider;

    Provider<DecagonRepoImpl> decagonRepoImplProvider;

    Provider<DecagonRepo> decagonRepoProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<ChatShortcutRepo> chatShortcutRepoProvider;

    Provider<ShortcutRepo> chatShortcutRepoProvider2;

    Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

    Provider<ToolbeltShortcutRepo> toolbeltShortcutRepoProvider;

    Provider<ShortcutRepo> toolbeltShortcutRepoProvider2;

    Provider<GamificationShortcutRepo> gamificationShortcutRepoProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<SupportChatRepo> supportChatRepoProvider;

    Provider<NotificationTrayRepo> notificationTrayRepoProvider;

    Provider<HomeStaleDataRefresherImpl> homeStaleDataRefresherImplProvider;

    Provider<HomeStaleDataRefresher> staleDataRefresherProvider;

    Provider<HomeDataInitializerImpl> homeDataInitializerImplProvider;

    // Wires the nutrition budget, shortcut, support chat, community and home refresh providers.
    private void initialize35(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam,
        final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        final Application applicationParam) {
      // Order matters here. Each factory keeps the provider fields' values at the moment create()
      // runs. A field must be assigned above, or before this method is called, or the factory
      // holds null. For example, calorieTrackingModeServiceProvider and
      // sustainabilityPhaseRepoProvider must both be set before nutritionBudgetRepoImplProvider is
      // built.
      this.macroBudgetsRepoProvider = DoubleCheck.provider(macroBudgetsRepoImplProvider);
      // The raw (Provider) casts widen a concrete-implementation provider to the type the factory
      // parameter declares. Generics are erased, so nothing checks this at runtime.
      this.macroBudgetsFeatureFilterProvider = DoubleCheck.provider(MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory.create((Provider) macroAdjustmentRepoImplProvider, parametersProvider, (Provider) userModelServiceImplProvider));
      this.calorieTrackingModeServiceProvider = CalorieTrackingModeService_Factory.create(programConfigRepoProvider, calorieBudgetServiceProvider);
      // Unscoped. Each get() builds the API again from the one shared authenticated Moshi
      // Retrofit.
      this.sustainabilityApiProvider = SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.sustainabilityPhaseRepoProvider = DoubleCheck.provider(SustainabilityPhaseRepo_Factory.create((Provider) userModelServiceImplProvider, calorieAdjustmentServiceProvider, weightGoalAchievedCheckerProvider, sustainabilityApiProvider, accessCodeRepoProvider, parametersProvider));
      // An unscoped implementation factory. The shared NutritionBudgetRepo instance comes from the
      // DoubleCheck wrapper on the next line. Code that asks this field directly gets a fresh
      // NutritionBudgetRepoImpl on every call.
      this.nutritionBudgetRepoImplProvider = NutritionBudgetRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, (Provider) dayTaskReaderImplProvider, foodEntriesTableProvider, programRepoProvider, (Provider) legacyExperimentRepoImplProvider, calorieBudgetServiceProvider, calorieTrackingModeServiceProvider, maintenanceModeRepoProvider, (Provider) sustainabilityPhaseRepoProvider, parametersProvider);
      this.nutritionBudgetRepoProvider = DoubleCheck.provider(nutritionBudgetRepoImplProvider);
      // This needs nutritionBudgetRepoProvider and macroBudgetsFeatureFilterProvider, so it must
      // stay after both assignments above.
      this.nutritionBudgetStateRepoProvider = DoubleCheck.provider(MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory.create(calorieAdjustmentServiceProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, nutritionBudgetRepoProvider, parametersProvider, (Provider) userModelServiceImplProvider));
      this.graphQLNutritionCarouselPagesServiceProvider = GraphQLNutritionCarouselPagesService_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider);
      this.nutritionCarouselPagesServiceProvider = DoubleCheck.provider(graphQLNutritionCarouselPagesServiceProvider);
      // Unscoped BuyflowShortcutRepo factory. Only the ShortcutRepo-typed provider on the next
      // line hands out one shared instance. The chat and toolbelt pairs below follow the same
      // pattern.
      this.buyflowShortcutRepoProvider = BuyflowShortcutRepo_Factory.create((Provider) userAppStatusRepositoryImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider, freemiumService$noom_program_prodReleaseProvider, upsellAdRepoProvider, internalAnalyticsProvider);
      this.buyflowShortcutRepoProvider2 = DoubleCheck.provider(buyflowShortcutRepoProvider);
      // Scoped. There is one DecagonRepoImpl for the component's lifetime, created lazily on the
      // first get().
      this.decagonRepoImplProvider = DoubleCheck.provider(DecagonRepoImpl_Factory.create(accountRepoProvider, accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, parametersProvider, provideIoSupervisorScopeProvider, provideClientInfoRepository$Coach_prodReleaseProvider, provideAppContextProvider));
      // Not wrapped in DoubleCheck, so the module's method runs on every get(). The
      // DecagonRepoImpl it receives is always the single scoped instance from the line above.
      this.decagonRepoProvider = SupportChatGlobalModule_DecagonRepoFactory.create(supportChatGlobalModuleParam, decagonRepoImplProvider);
      // decagonRepoProvider is passed here, so it must be assigned first.
      this.chatShortcutRepoProvider = ChatShortcutRepo_Factory.create((Provider) userAppStatusRepositoryImplProvider, supportChatRepoProvider, parametersProvider, (Provider) channelRepositoryImplProvider, decagonRepoProvider);
      this.chatShortcutRepoProvider2 = DoubleCheck.provider(chatShortcutRepoProvider);
      this.toolbeltShortcutRepoProvider = ToolbeltShortcutRepo_Factory.create((Provider) coursepackToolbeltRepoImplProvider, clockProvider);
      this.toolbeltShortcutRepoProvider2 = DoubleCheck.provider(toolbeltShortcutRepoProvider);
      // Scoped directly, with no separate implementation provider.
      this.gamificationShortcutRepoProvider = DoubleCheck.provider(GamificationShortcutRepo_Factory.create(parametersProvider));
      // This Retrofit is scoped separately from provideAuthenticatedMoshiRetrofitProvider. It is
      // built from the shared authenticated OkHttpClient and Moshi instances.
      this.provideCommunityRetrofitProvider = DoubleCheck.provider(CommunityModule_Companion_ProvideCommunityRetrofitFactory.create(provideAuthenticatedOkHttpClientProvider, moshiProvider));
      this.provideCommunityApiProvider = DoubleCheck.provider(CommunityModule_Companion_ProvideCommunityApiFactory.create(provideCommunityRetrofitProvider));
      // The notification tray repo depends on the community API chain above, so those two
      // assignments must come first.
      this.notificationTrayRepoProvider = DoubleCheck.provider(NotificationTrayRepo_Factory.create(provideCommunityApiProvider, accessCodeRepoProvider, provideIoScopeProvider));
      // Both notificationTrayRepoProvider and decagonRepoProvider are read here, so the lines that
      // assign them must stay above.
      this.homeStaleDataRefresherImplProvider = HomeStaleDataRefresherImpl_Factory.create(userAppStatusServiceProvider, (Provider) experimentRepoImplProvider, notificationTrayRepoProvider, decagonRepoProvider, parametersProvider);
      this.staleDataRefresherProvider = DoubleCheck.provider(homeStaleDataRefresherImplProvider);
      // Unscoped. Each get() builds a new HomeDataInitializerImpl.
      this.homeDataInitializerImplProvider = HomeDataInitializerImpl_Factory.create(userAppStatusServiceProvider, provideAppContextProvider, parametersProvider);
    }

  }
}
