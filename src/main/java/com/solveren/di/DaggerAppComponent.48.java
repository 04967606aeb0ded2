package com.solveren.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableSet;
import com.solveren.account.AccessCodeModule_Companion_JsonAdaptersFactory;
import com.solveren.account.data.AccountDataModule_Companion_JsonAdaptersFactory;
import com.solveren.account.flow.AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.navigation.Router;
import com.solveren.android.navigation.RouterImpl;
import com.solveren.android.preference.PreferenceScreenMapperExtension;
import com.solveren.android.settings.UserSettings;
import com.solveren.article.SavedArticleRepo;
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
import com.solveren.bodyscan.tasks.BodyScanTaskBlueprint;
import com.solveren.buyflow.BuyflowDataModule_Companion_JsonAdaptersFactory;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.coaching.livecoaching.di.LiveCoachingModule_Companion_JsonAdaptersFactory;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.data.InternalCurriculumModule_JsonAdaptersFactory;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.devices.steps.data.StepsDataModule_Companion_JsonAdaptersFactory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator;
import com.solveren.devices.steps.data.validic.InternalValidicModule_Companion_JsonAdaptersFactory;
import com.solveren.domore.DoMore;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.lookup.ExistingMealRepo;
import com.solveren.foodlogging.RecentlyLoggedFoodCacheProvider;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider;
import com.solveren.foodlogging.recipe.analytics.RecipeAnalytics;
import com.solveren.goal.data.GoalDataModule_Companion_JsonAdaptersFactory;
import com.solveren.home.AddHomeChildReducer;
import com.solveren.home.Home;
import com.solveren.home.ShortcutRepo;
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_JsonAdaptersFactory;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoaderImpl;
import com.solveren.move.MoveAppModule_Companion_JsonAdaptersFactory;
import com.solveren.network.CoreNetworkModule_JsonAdaptersFactory;
import com.solveren.network.json.JsonAdapter;
import com.solveren.noomcoin.NoomcoinRequirementsRepo;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ReferralRepo;
import com.solveren.program.data.ProgramDataModule_Companion_JsonAdaptersFactory;
import com.solveren.programprogress.selectmodule.SelectModuleRepo;
import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.recipe.repo.RecipeRepoImpl;
import com.solveren.recipe.search.RecipeToolNavigator;
import com.solveren.recipe.search.state.RecipeSearchReducer;
import com.solveren.reminders.RemindersReducer;
import com.solveren.reminders.RemindersRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.reminders.RemindersRepoImpl;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl;
import com.solveren.repository.shortcuts.GamificationShortcutRepo;
import com.solveren.rewards.RewardsIntentFactory;
import com.solveren.rewards.currency.CurrencyBalancePill;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardsRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_ViewModelsFactory;
import com.solveren.rewards.reminder.RewardsNoomcoinReminderEligibilityProvider;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.rewards.repo.RewardsRepoImpl;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.reputation.ReviewRequestProcessService;
import com.solveren.service.reputation.ReviewRequestService;
import com.solveren.service.upsell.RefreshParametersImpl;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.treatday.RetroactiveTreatDayRepo;
import com.solveren.treatday.ReturningFromTreatDayRepo;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.ui.debug.curriculumreset.CurriculumReset;
import com.solveren.ui.home.interstitial.ReviewRequestRenderer;
import com.solveren.ui.rewards.RewardsIntentFactoryImpl;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.TaskBlueprint;
import com.solveren.wlc.ui.HostActivityClassProviderImpl;
import com.solveren.wlc.ui.debug.DebugFeatureFlags;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflow;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustment;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Provider fields hold bindings that can be read more than once; other dependencies are built by
   * methods that create new instances on every call.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Clock> clockProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<SharedPreferences> seenToolSoftBlocksPreferencesProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    private final AppModule appModule;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<CurriculumResetRepo> curriculumResetRepoProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<CurriculumContentRepo> curriculumContentRepoProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<SelectModuleRepo> selectModuleRepoProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<ReferralRepo> referralRepoProvider;

    Provider<RecipeFavoritesTable> recipeFavoritesTableProvider;

    Provider<DeeplinkService> deeplinkServiceProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<ShortcutRepo> buyflowShortcutRepoProvider2;

    Provider<ShortcutRepo> chatShortcutRepoProvider2;

    Provider<ShortcutRepo> toolbeltShortcutRepoProvider2;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<GamificationShortcutRepo> gamificationShortcutRepoProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<CurrencyBalancePill.ViewModel> viewModelProvider;

    Provider<RewardsIntentFactoryImpl> rewardsIntentFactoryImplProvider;

    Provider<EngagementQuizRepo> providesEngagementQuizRepoProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<SharedPreferences> noomTrainerPreferencesProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<RewardsRepoImpl> rewardsRepoImplProvider;

    Provider<RewardInterstitialRepo> rewardInterstitialRepoProvider;

    Provider<RecipeLoaderProvider> recipeLoaderProvider;

    Provider<RecipeItemTableProvider> recipeItemTableProvider;

    Provider<SavedMealsTable> savedMealsTableProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<SavedArticleRepoImpl> savedArticleRepoImplProvider;

    /**
     * Not cached: each call creates a new cache, so two callers do not share recently logged
     * entries through this method.
     */
    RecentlyLoggedFoodCacheProvider recentlyLoggedFoodCacheProvider(
        ) {
      return new RecentlyLoggedFoodCacheProvider(supervisorScope(), foodEntriesTableProvider.get(), experimentService(), context());
    }

    @Override
    public RecipeAnalytics recipeAnalytics() {
      return new RecipeAnalytics(provideLegacyMixpanelClientProvider.get());
    }

    /**
     * Both recipe favourites accessors use one provider, so they differ only in name and resolve
     * the same binding.
     */
    @Override
    public RecipeFavoritesTable recipeFavoriteTable() {
      return recipeFavoritesTableProvider.get();
    }

    @Override
    public RecipeFavoritesTable recipeFavoritesTable() {
      return recipeFavoritesTableProvider.get();
    }

    @Override
    public RecipeItemTableProvider recipeItemTableProvider() {
      return recipeItemTableProvider.get();
    }

    @Override
    public RecipeLoaderProvider recipeLoaderProvider() {
      return recipeLoaderProvider.get();
    }

    @Override
    public RecipeRepo recipeRepo() {
      // The concrete repo is built first and then passed to the module's provides method, which
      // picks the type that callers see.
      return AppModule_ProvidesRecipeRepoFactory.providesRecipeRepo(appModule, recipeRepoImpl());
    }

    /**
     * A new repo is created on each call, so recipeRepo() and recipeSearchReducer() never share an
     * instance through this path.
     */
    RecipeRepoImpl recipeRepoImpl() {
      return new RecipeRepoImpl(context(), foodDatabaseProvider(), foodColorSystem(), supervisorScope(), recipeFavoritesTableProvider.get(), parameters(), moshi());
    }

    @Override
    public RecipeSearchReducer recipeSearchReducer() {
      // This calls recipeRepo() and so creates its own RecipeRepoImpl, separate from the one any
      // other caller gets.
      return new RecipeSearchReducer(availableFilterProviderImpl(), recipeRepo(), calorieBudgetServiceProvider.get(), internalAnalyticsClient());
    }

    RecipeToolNavigator recipeToolNavigator() {
      return new RecipeToolNavigator(internalAnalyticsClient());
    }

    Home.Reducer reducer() {
      return new Home.Reducer(providesEngagementQuizRepoProvider.get(), parameters());
    }

    HeightAdjustment.Reducer reducer2(
        ) {
      return new HeightAdjustment.Reducer(userProfileHeight(), userSettingsProvider.get());
    }

    DoMore.Reducer reducer3() {
      return new DoMore.Reducer(clockProvider.get(), curriculumContentRepoProvider.get(), foodieDoMoreItemProvider(), parameters(), programConfigRepo(), featureBlocker());
    }

    CurriculumReset.Reducer reducer4() {
      return new CurriculumReset.Reducer(curriculumResetRepoProvider.get(), clockProvider.get(), programRepo(), experimentRepoImplProvider.get());
    }

    DebugFeatureFlags.Reducer reducer5() {
      return new DebugFeatureFlags.Reducer(parameters(), manualParameterOverrideRepo());
    }

    DebugFreemiumBuyflow.Reducer reducer6() {
      return new DebugFreemiumBuyflow.Reducer(debugFreemiumBuyflowPreferenceRepo());
    }

    /**
     * Each Home.Reducers gets a new Home.Reducer and a new add-child set, because reducer() and
     * setOfAddHomeChildReducer() create fresh values.
     */
    Home.Reducers reducers() {
      return new Home.Reducers(reducer(), analyticsReducer(), setOfAddHomeChildReducer());
    }

    @Override
    public ReferralRepo referralRepo() {
      return referralRepoProvider.get();
    }

    RefreshParametersImpl refreshParametersImpl() {
      return new RefreshParametersImpl(context(), parametersManagerProvider.get());
    }

    RemindersReducer remindersReducer() {
      // Uses remindersRepoImpl() directly rather than remindersRepo(), so the reducer holds its
      // own new repo instance.
      return new RemindersReducer(remindersRepoImpl(), programConfigRepo());
    }

    @Override
    public RemindersRepo remindersRepo() {
      // Returns a new RemindersRepoImpl on each call; state kept in fields of one instance is not
      // seen by another.
      return remindersRepoImpl();
    }

    RemindersRepoImpl remindersRepoImpl() {
      return new RemindersRepoImpl(context(), alarmManager(), clockProvider.get(), noomTrainerPreferencesProvider.get(), provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public NoomcoinRequirementsRepo requirementsRepo() {
      return noomcoinRequirementsRepoImpl();
    }

    RetroactiveTreatDayInterstitialRepo retroactiveTreatDayInterstitialRepo() {
      // This builds its own RetroactiveTreatDayRepo through retroactiveTreatDayRepo(), so it does
      // not share that object with other callers of that method.
      return new RetroactiveTreatDayInterstitialRepo(clockProvider.get(), retroactiveTreatDayRepo(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), treatDayAnalyticsImpl());
    }

    RetroactiveTreatDayRepo retroactiveTreatDayRepo() {
      return new RetroactiveTreatDayRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinServiceProvider.get(), provideOnboardingRepoProvider.get());
    }

    @Override
    public Retrofit retrofit() {
      return provideAuthenticatedMoshiRetrofitProvider.get();
    }

    @Override
    public ReturnToTrainerChecker returnToTrainerChecker() {
      return AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule);
    }

    ReturningFromTreatDayRepo returningFromTreatDayRepo() {
      return new ReturningFromTreatDayRepo(clockProvider.get(), treatDayRepoImplProvider.get());
    }

    ReviewRequestProcessService reviewRequestProcessService() {
      return new ReviewRequestProcessService(trustPilotPlatform());
    }

    ReviewRequestRenderer reviewRequestRenderer() {
      // A new ReviewRequestService, with its full chain of collaborators, is made for every
      // renderer.
      return new ReviewRequestRenderer(reviewRequestService());
    }

    ReviewRequestService reviewRequestService() {
      // Each call builds a new ReviewRequestProcessService and other collaborators; only values
      // that come from provider fields can be shared between calls.
      return new ReviewRequestService(legacyProgramRepository(), defaultReviewRequestRepository(), reviewRequestProcessService(), settingsTableProvider.get(), userAppStatusRepositoryImplProvider.get(), userMessagesService(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), dayTaskReaderImpl(), clockProvider.get());
    }

    @Override
    public RewardInterstitialRepo rewardInterstitialRepo() {
      return rewardInterstitialRepoProvider.get();
    }

    @Override
    public RewardsIntentFactory rewardsIntentFactory() {
      return AppModule_RewardsIntentFactoryFactory.rewardsIntentFactory(appModule, rewardsIntentFactoryImplProvider.get());
    }

    NoomcoinReminderEligibilityProvider rewardsNoomcoinReminderEligibilityProvider(
        ) {
      // The concrete provider is built over rewardsRepo(), which itself goes through the rewards
      // module's provides method.
      return RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory.rewardsNoomcoinReminderEligibilityProvider(rewardsNoomcoinReminderEligibilityProvider2());
    }

    RewardsNoomcoinReminderEligibilityProvider rewardsNoomcoinReminderEligibilityProvider2(
        ) {
      return new RewardsNoomcoinReminderEligibilityProvider(rewardsRepo());
    }

    @Override
    public RewardsRepo rewardsRepo() {
      // The impl comes from the provider and is passed through the rewards module, which fixes the
      // exposed RewardsRepo type.
      return RewardsGlobalModule_Companion_RewardsRepoFactory.rewardsRepo(rewardsRepoImplProvider.get());
    }

    ViewModelProvider.Factory rewardsViewModelsViewModelProviderFactory() {
      // The Provider itself is passed, not a value from get(), so the factory can ask it for a
      // view model each time one is created rather than sharing one built here.
      return RewardsGlobalModule_Companion_ViewModelsFactory.viewModels(viewModelProvider);
    }

    @Override
    public Router router() {
      // The router wraps a new RouterImpl built in routerImpl(), so each call yields a router over
      // a fresh impl.
      return AppModule_RouterFactory.router(appModule, routerImpl());
    }

    RouterImpl routerImpl() {
      // A new HostActivityClassProviderImpl is created for each RouterImpl rather than taken from
      // a provider.
      return new RouterImpl(deeplinkServiceProvider.get(), webViewActivityLauncherProvider.get(), new HostActivityClassProviderImpl());
    }

    @Override
    public FlowEffectRunner runner() {
      return flowRunnerProvider.get();
    }

    SXEN607NotificationScheduler sXEN607NotificationScheduler() {
      return new SXEN607NotificationScheduler(context(), parameters());
    }

    SamsungHealthAuthenticator samsungHealthAuthenticator() {
      return new SamsungHealthAuthenticator(context());
    }

    @Override
    public SavedArticleRepo savedArticleRepo() {
      return savedArticleRepoImplProvider.get();
    }

    @Override
    public ExistingMealRepo savedMealsRepo() {
      // The meals repo is built from dbExistingMealsRepo() and handed to the module, which chooses
      // the ExistingMealRepo callers get.
      return AppModule_ProvideSavedMealsRepoFactory.provideSavedMealsRepo(appModule, dbExistingMealsRepo());
    }

    @Override
    public SavedMealsTable savedMealsTable() {
      return savedMealsTableProvider.get();
    }

    @Override
    public CoroutineScope scope() {
      return supervisorScope();
    }

    @Override
    public SharedPreferences seenToolSoftBlockPreferences() {
      return seenToolSoftBlocksPreferencesProvider.get();
    }

    @Override
    public SelectModuleRepo selectModuleRepo() {
      return selectModuleRepoProvider.get();
    }

    @Override
    public void setApplication(Application application) {
    }

    @Override
    public SetNewGoalWeightDataLoader setNewGoalWeightDataLoader() {
      // The impl is created before the module's provides method runs, so a new data loader backs
      // each call.
      return AppModule_SetNewGoalWeightDataLoaderFactory.setNewGoalWeightDataLoader(appModule, setNewGoalWeightDataLoaderImpl());
    }

    SetNewGoalWeightDataLoaderImpl setNewGoalWeightDataLoaderImpl() {
      // Reads the user profile table, day tasks, clock and weight-loss goal service at
      // construction; each call builds a new loader.
      return new SetNewGoalWeightDataLoaderImpl(userProfileTableProvider.get(), dayTaskReaderImpl(), clockProvider.get(), weightLossGoalService());
    }

    Set<AddHomeChildReducer> setOfAddHomeChildReducer() {
      // The Guava ImmutableSet.of calls in this class reject null elements by throwing, drop
      // repeats that compare equal, and keep the order in which elements are listed.
      return ImmutableSet.<AddHomeChildReducer>of(addStepsTrackerReducer());
    }

    Set<ContentDataHandler> setOfContentDataHandler() {
      // This builds every handler again on each call; callers that store a handler will not see
      // later calls' instances.
      return ImmutableSet.<ContentDataHandler>of(provideTimeGoalHandler(), accountabilityBuddyHandler(), internalAnalyticsHandler(), dailyNotificationHandler(), storeModuleChoiceHandler(), timeGoalHandler(), supporterPlanArticleHandler());
    }

    Set<JsonAdapter<?, ?>> setOfJsonAdapterOfAnd() {
      // The expected size of 15 matches the fifteen addAll calls, one per module's adapter set; it
      // only sizes the builder, so the final set may hold more or fewer adapters. An adapter that
      // two modules both contribute and that compares equal is kept once, at its first position.
      return ImmutableSet.<JsonAdapter<?, ?>>builderWithExpectedSize(15).addAll(InternalConfigModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(GoalDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccessCodeModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccountDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(BuyflowDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(LiveCoachingModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(StepsDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(InternalValidicModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(InternalCurriculumModule_JsonAdaptersFactory.jsonAdapters()).addAll(CoreNetworkModule_JsonAdaptersFactory.jsonAdapters()).addAll(ProgramDataModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(jsonAdapters()).addAll(InAppMessageModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory.jsonAdapters()).addAll(MoveAppModule_Companion_JsonAdaptersFactory.jsonAdapters()).build();
    }

    Set<PreferenceScreenMapperExtension> setOfPreferenceScreenMapperExtension() {
      return ImmutableSet.<PreferenceScreenMapperExtension>of(movePreferenceScreenMapper());
    }

    Set<ShortcutRepo> setOfShortcutRepo() {
      // If two of these providers hand back the same instance, the set holds it once, so its size
      // can be below four.
      return ImmutableSet.<ShortcutRepo>of(buyflowShortcutRepoProvider2.get(), chatShortcutRepoProvider2.get(), toolbeltShortcutRepoProvider2.get(), gamificationShortcutRepoProvider.get());
    }

    Set<TaskBlueprint> setOfTaskBlueprint() {
      // A new BodyScanTaskBlueprint is made on every call, so no two calls return the same
      // blueprint object.
      return ImmutableSet.<TaskBlueprint>of(new BodyScanTaskBlueprint(), waterLoggingTaskBlueprint(), moodLoggingTaskBlueprint(), stressLoggingTaskBlueprint(), coachTaskBlueprint(), weightLoggingTaskBlueprint());
    }
  }
}
