package com.solveren.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.textservice.TextServicesManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.AuthCookieInitializer;
import com.solveren.account.AuthCookieInitializer_Factory;
import com.solveren.account.AuthCookieService;
import com.solveren.account.UserStateService;
import com.solveren.account.flow.landing.LandingScreenConfiguration;
import com.solveren.account.flow.landing.LandingScreenConfiguration_Factory;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl;
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl_Factory;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.calorie.DynamicCalorieGoalInitializer;
import com.solveren.calorie.DynamicCalorieGoalInitializer_Factory;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator_Factory;
import com.solveren.devices.GoogleFitDataProviderAuthenticator_Factory;
import com.solveren.devices.SystemDataProviderAuthenticator_Factory;
import com.solveren.devices.ValidicDataProviderAuthenticator_Factory;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory;
import com.solveren.devices.steps.data.healthconnect.HealthConnectDataProviderAuthenticator_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.FoodModule_Companion_MealPlanApiFactory;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.FoodSwapsRepo;
import com.solveren.food.lookup.FoodSwapsRepo_Factory;
import com.solveren.food.model.FoodCategoryCacheProvider;
import com.solveren.food.model.FoodCategoryCacheProvider_Factory;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl_Factory;
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl;
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl_Factory;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider_Factory;
import com.solveren.foodlogging.refactor.MealLoggingMetrics_Factory;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.foodlogging.review.repo.InMemoryFoodLoggingStatusStore_Factory;
import com.solveren.foodlogging.review.repo.InMemoryIngredientAlternativeStore_Factory;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.goal.data.GraphqlGreenCalorieGoalRepo_Factory;
import com.solveren.goal.data.WaterGoalRepoImpl_Factory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.kickstart.di.KickstartModule_Companion_TreatDayModeRepoFactory;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer_Factory;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.move.MoveInitializer;
import com.solveren.move.MoveInitializer_Factory;
import com.solveren.move.analytics.MoveAnalyticsImpl;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileSettings;
import com.solveren.program.ProgramBootInitializer;
import com.solveren.program.ProgramBootInitializer_Factory;
import com.solveren.program.ProgramBootService;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl_Factory;
import com.solveren.service.treatday.TreatDayRemindersInitializer;
import com.solveren.service.treatday.TreatDayRemindersInitializer_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.support.SupportChatInitializer;
import com.solveren.support.SupportChatInitializer_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayEarningInitializer;
import com.solveren.treatday.TreatDayEarningInitializer_Factory;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.ui.account.AccountFlowAnalytics;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usermodel.UserModelUpdateAppInitializer;
import com.solveren.usermodel.UserModelUpdateAppInitializer_Factory;
import com.solveren.util.spellchecker.SpellChecker;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckModule_Companion_CheckVersionRepoFactory;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepoImpl;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepoImpl_Factory;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider field per binding. Factories keep the Provider object they are given, so
   * each field must be assigned before any later step passes it on. A field that is still null at
   * that point stays null inside the factory that received it.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<TreatDayAnalyticsImpl> treatDayAnalyticsImplProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<Parameters> parametersProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ProfileSettings> profileSettingsProvider;

    Provider<SupportChatInitializer> supportChatInitializerProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;

    Provider<Clock> clockProvider;

    Provider<MoveAnalyticsImpl> moveAnalyticsImplProvider;

    Provider<MoveInitializer> moveInitializerProvider;

    Provider<AuthCookieService> authCookieServiceProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<AuthCookieInitializer> authCookieInitializerProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

    Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider;

    Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider;

    Provider<ProgramBootService> programBootServiceProvider;

    Provider<ProgramBootInitializer> programBootInitializerProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider;

    Provider<SharedPreferences> allTodayArticlesReadPreferencesProvider;

    Provider<LandingScreenParameters> landingScreenParametersProvider;

    Provider<AccountFlowAnalytics> accountFlowAnalyticsProvider;

    Provider<LandingScreenConfiguration> landingScreenConfigurationProvider;

    Provider<DataStore<Preferences>> mediaPlayerPreferencesProvider;

    Provider<ExerciseIcons> exerciseIconsProvider;

    Provider<DataStore<Preferences>> forceFoodDbPreferencesProvider;

    Provider<ForceFoodDbDataRepoImpl> forceFoodDbDataRepoImplProvider;

    Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider;

    Provider<FoodLoggingStatusStore> provideFoodLoggingStatusStoreProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<MealFeedbackRepoImpl> mealFeedbackRepoImplProvider;

    Provider<TextServicesManager> provideTextServicesManagerProvider;

    Provider<SpellChecker> provideSpellCheckerProvider;

    Provider<MealLoggingSessionStore> provideMealLoggingSessionStoreProvider;

    Provider<DbVersionCheckRepo> checkVersionRepoProvider;

    Provider<DataStore<Preferences>> foodDbDownloadPromptPreferencesProvider;

    Provider<CreateDishRepoImpl> createDishRepoImplProvider;

    Provider<CreateDishRepo> createDishRepoProvider;

    Provider<DataStore<Preferences>> aiInsightSettingsDataStoreProvider;

    Provider<DataStore<Preferences>> aiInsightSettingsActiveDatesDataStoreProvider;

    Provider<BodyScanPreferencesRepoImpl> bodyScanPreferencesRepoImplProvider;

    Provider<DataStore<Preferences>> bodyScanPreferencesProvider;

    Provider<DefaultWeightLossProviderImpl> defaultWeightLossProviderImplProvider;

    Provider<Retrofit> foodApiRetrofitProvider;

    Provider<FoodSwapsRepo> foodSwapsRepoProvider;

    Provider<FoodCategoryCacheProvider> foodCategoryCacheProvider;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SharedPreferences> provideFoodPreferencesProvider;

    /**
     * Each step must run after the steps that assign the providers it reads. For example, this
     * step assigns provideMealLoggingSessionStoreProvider, and initialize45 later passes it to
     * MealLoggingMetrics_Factory. Swapping the two steps would hand that factory a null provider.
     */
    private void initialize44(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // DoubleCheck makes the initializer lazy and single. It is built on the first get() and
      // returned on every later call, even from several threads. Without it, each consumer would
      // get its own initializer with its own coroutine work.
      treatDayRemindersInitializerProvider = DoubleCheck.provider(TreatDayRemindersInitializer_Factory.create(provideAppContextProvider,
          clockProvider, (Provider) treatDayRepoImplProvider, parametersProvider,
          provideIoSupervisorScopeProvider, appLifecycleServiceProvider));
      supportChatInitializerProvider = DoubleCheck.provider(SupportChatInitializer_Factory.create(provideAppContextProvider,
          accountRepoProvider, profileSettingsProvider, provideIoSupervisorScopeProvider));
      // The raw (Provider) casts pass a Provider of the concrete class where the factory expects a
      // Provider of its interface. Generics are invariant, so the cast is what lets this compile.
      // The cast changes no behaviour, but any real type mismatch only shows up as a
      // ClassCastException on get().
      moveInitializerProvider = DoubleCheck.provider(MoveInitializer_Factory.create((Provider) moveRepoImplProvider,
          (Provider) movePreferencesRepoImplProvider, provideIoSupervisorScopeProvider, clockProvider,
          (Provider) moveAnalyticsImplProvider));
      authCookieInitializerProvider = DoubleCheck.provider(AuthCookieInitializer_Factory.create(accountRepoProvider,
          authCookieServiceProvider, userStateServiceProvider, firebaseAnalyticsProvider));
      treatDayEarningInitializerProvider = DoubleCheck.provider(TreatDayEarningInitializer_Factory.create(clockProvider,
          userEventsRepoProvider, programRepoProvider, (Provider) treatDayRepoImplProvider,
          parametersProvider, (Provider) treatDayAnalyticsImplProvider, provideIoSupervisorScopeProvider));
      dynamicCalorieGoalInitializerProvider = DoubleCheck.provider(DynamicCalorieGoalInitializer_Factory.create(clockProvider,
          providesBodyScanRepoProvider, dynamicCalorieGoalServiceProvider, parametersProvider,
          provideIoSupervisorScopeProvider));
      chatChannelRefreshInitializerProvider = DoubleCheck.provider(ChatChannelRefreshInitializer_Factory.create((Provider) chatUserRepositoryImplProvider,
          (Provider) channelRepositoryImplProvider, parametersProvider, provideIoSupervisorScopeProvider));
      programBootInitializerProvider = DoubleCheck.provider(ProgramBootInitializer_Factory.create(programRepoProvider,
          programBootServiceProvider, accountRepoProvider, provideIoSupervisorScopeProvider));
      userModelUpdateAppInitializerProvider = DoubleCheck.provider(UserModelUpdateAppInitializer_Factory.create((Provider) userModelServiceImplProvider,
          accessCodeRepoProvider, provideIoSupervisorScopeProvider));
      // Keeps one SharedPreferences handle for this binding for the life of the component.
      allTodayArticlesReadPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory.create(sharedPreferencesModule,
          provideAppContextProvider));
      landingScreenConfigurationProvider = DoubleCheck.provider(LandingScreenConfiguration_Factory.create(parametersProvider,
          landingScreenParametersProvider, (Provider) accountFlowAnalyticsProvider));
      // Wrapping each DataStore in DoubleCheck gives one DataStore object per binding. Every
      // reader and writer then goes through the same instance.
      mediaPlayerPreferencesProvider = DoubleCheck.provider(DataStoreModule_MediaPlayerPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      exerciseIconsProvider = DoubleCheck.provider(ExerciseModule_Companion_ExerciseIconsFactory.create(provideAppContextProvider));
      // Only the interface provider is cached. forceFoodDbDataRepoImplProvider is left as a bare
      // factory, so each get() on it builds a new repo, separate from the one returned by
      // forceFoodDbDataRepoProvider. The preferences DataStore underneath is cached, so both still
      // use the same DataStore.
      forceFoodDbDataRepoProvider = DoubleCheck.provider(forceFoodDbDataRepoImplProvider = ForceFoodDbDataRepoImpl_Factory.create(forceFoodDbPreferencesProvider = DoubleCheck.provider(ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory.create(provideAppContextProvider))));
      // The in-memory store is shared only because the outer DoubleCheck calls the module method
      // once. InMemoryFoodLoggingStatusStore_Factory itself is unscoped. Without the wrapper, each
      // consumer would see its own empty store.
      provideFoodLoggingStatusStoreProvider = DoubleCheck.provider(AppModule_ProvideFoodLoggingStatusStoreFactory.create(appModule,
          InMemoryFoodLoggingStatusStore_Factory.create()));
      mealFeedbackRepoImplProvider = DoubleCheck.provider(MealFeedbackRepoImpl_Factory.create(provideFoodPreferencesProvider));
      // The TextServicesManager is cached and assigned in the same expression, so the field and
      // the spell checker always refer to the same manager.
      provideSpellCheckerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideSpellCheckerFactory.create(provideTextServicesManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideTextServicesManagerFactory.create(provideAppContextProvider))));
      // This must be assigned in this step because initialize45 passes it to MealLoggingMetrics.
      // It is cached, so the logging session state is shared by everyone who injects it.
      provideMealLoggingSessionStoreProvider = DoubleCheck.provider(AppModule_ProvideMealLoggingSessionStoreFactory.create(appModule,
          clockProvider));
      checkVersionRepoProvider = DoubleCheck.provider(DbVersionCheckModule_Companion_CheckVersionRepoFactory.create(provideAppContextProvider));
      foodDbDownloadPromptPreferencesProvider = DoubleCheck.provider(DataStoreModule_FoodDbDownloadPromptPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      // Unlike the ForceFoodDb pair, the impl provider here is also cached. The impl field and the
      // CreateDishRepo field therefore return the same instance.
      createDishRepoProvider = DoubleCheck.provider(AppModule_CreateDishRepoFactory.create(appModule,
          createDishRepoImplProvider = DoubleCheck.provider(CreateDishRepoImpl_Factory.create())));
    }

    private void initialize45(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // Same pattern as the food logging status store: one in-memory ingredient alternative store,
      // shared through DoubleCheck.
      provideIngredientAlternativeStoreProvider = DoubleCheck.provider(AppModule_ProvideIngredientAlternativeStoreFactory.create(appModule,
          InMemoryIngredientAlternativeStore_Factory.create()));
      recipeItemTableProvider = DoubleCheck.provider(RecipeItemTableProvider_Factory.create(provideAppContextProvider));
      mealReviewPreferencesProvider = DoubleCheck.provider(DataStoreModule_MealReviewPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      aiInsightSettingsDataStoreProvider = DoubleCheck.provider(DataStoreModule_AiInsightSettingsDataStoreFactory.create(dataStoreModule,
          provideAppContextProvider));
      aiInsightSettingsActiveDatesDataStoreProvider = DoubleCheck.provider(DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory.create(dataStoreModule,
          provideAppContextProvider));
      // graphqlGreenCalorieGoalRepoProvider is a bare factory, so each get() builds a new repo.
      // greenCalorieGoalRepoProvider wraps it and returns one cached repo.
      greenCalorieGoalRepoProvider = DoubleCheck.provider(graphqlGreenCalorieGoalRepoProvider = GraphqlGreenCalorieGoalRepo_Factory.create(accessCodeRepoProvider,
          clockProvider, (Provider) graphqlServiceImplProvider, programRepoProvider));
      // Same split as the green calorie goal: waterGoalRepoImplProvider builds on every get(), and
      // waterGoalRepoProvider caches.
      waterGoalRepoProvider = DoubleCheck.provider(waterGoalRepoImplProvider = WaterGoalRepoImpl_Factory.create(clockProvider,
          programAwareGoalServiceProvider, (Provider) goalRepoImplProvider, parametersProvider,
          (Provider) graphqlServiceImplProvider, programRepoProvider, accessCodeRepoProvider));
      toolActivityFeedbackPreferencesProvider = DoubleCheck.provider(DataStoreModule_ToolActivityFeedbackPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider));
      treatDayModeRepoProvider = DoubleCheck.provider(KickstartModule_Companion_TreatDayModeRepoFactory.create((Provider) kickstartRepoImplProvider));
      // Three levels are set in one expression. The DataStore is cached, the impl factory is not,
      // and the preference repo on top is cached. The cached preference repo therefore wraps a
      // single impl, while a direct get() on bodyScanPreferencesRepoImplProvider makes a new impl
      // over the same DataStore.
      providesBodyScanPreferenceRepoProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesBodyScanPreferenceRepoFactory.create(bodyScanPreferencesRepoImplProvider = BodyScanPreferencesRepoImpl_Factory.create(bodyScanPreferencesProvider = DoubleCheck.provider(DataStoreModule_BodyScanPreferencesFactory.create(dataStoreModule,
          provideAppContextProvider)), clockProvider)));
      // Takes no dependencies, so this can run in any step. DoubleCheck still limits it to one
      // instance.
      defaultWeightLossProviderImplProvider = DoubleCheck.provider(DefaultWeightLossProviderImpl_Factory.create());
      // The same unscoped factory object is stored in mealPlanApiProvider2 and passed to
      // FoodSwapsRepo. Without a DoubleCheck, every get() on it asks the module for a new
      // MealPlanApi. FoodSwapsRepo itself is cached, so it asks only when it is first built.
      FoodModule_Companion_MealPlanApiFactory mealPlanApiFactory = (FoodModule_Companion_MealPlanApiFactory) (mealPlanApiProvider2 = FoodModule_Companion_MealPlanApiFactory.create(foodApiRetrofitProvider));
      foodSwapsRepoProvider = DoubleCheck.provider(FoodSwapsRepo_Factory.create(parametersProvider, mealPlanApiFactory,
          foodDatabaseProvider));
      foodCategoryCacheProvider = DoubleCheck.provider(FoodCategoryCacheProvider_Factory.create(provideAppContextProvider));
      // Reads provideMealLoggingSessionStoreProvider and foodDatabaseProvider, so both must
      // already be assigned. The first is assigned in initialize44.
      mealLoggingMetricsProvider = DoubleCheck.provider(MealLoggingMetrics_Factory.create(accessCodeRepoProvider,
          provideMealLoggingSessionStoreProvider, provideLegacyMixpanelClientProvider, foodDatabaseProvider));
      // The Google Fit factory is kept in a local so the disableable wrapper below receives the
      // exact object stored in googleFitDataProviderAuthenticatorProvider.
      GoogleFitDataProviderAuthenticator_Factory googleFitAuthenticatorFactory = (GoogleFitDataProviderAuthenticator_Factory) (googleFitDataProviderAuthenticatorProvider = GoogleFitDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          parametersProvider));
      // None of the data provider authenticators from here down are wrapped in DoubleCheck. Each
      // get() returns a new authenticator, so any state an authenticator holds is not shared
      // between callers.
      disableableGoogleFitDataProviderAuthenticatorProvider = DisableableGoogleFitDataProviderAuthenticator_Factory.create(parametersProvider,
          googleFitAuthenticatorFactory);
      healthConnectDataProviderAuthenticatorProvider = HealthConnectDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          provideHealthConnectManagerProvider);
      systemDataProviderAuthenticatorProvider = SystemDataProviderAuthenticator_Factory.create(provideAppContextProvider,
          parametersProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      // As with Google Fit, the marketplace redirector factory is kept in a local so Validic
      // receives the same object stored in provideMarketplaceRedirectorProvider. It is unscoped,
      // so each get() makes a new redirector.
      ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory marketplaceRedirectorFactory = (ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory) (provideMarketplaceRedirectorProvider = ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory.create(provideAppContextProvider));
      validicDataProviderAuthenticatorProvider = ValidicDataProviderAuthenticator_Factory.create(validicRetrofitApiProvider,
          accessCodeRepoProvider, webServiceProvider, parametersProvider, marketplaceRedirectorFactory);
    }
  }
}
