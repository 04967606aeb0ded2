package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.DelegatingWorkerFactory;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.navigation.PremiumUpgradeIntentProviderImpl_Factory;
import com.solveren.android.navigation.Router;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fcm.FcmTokenApiModule_ProvideFcmTokenRepositoryFactory;
import com.solveren.fcm.FcmTokenRegisterWorker;
import com.solveren.fcm.FcmTokenRegisterWorker_Factory_Factory;
import com.solveren.fcm.FcmTokenRepository;
import com.solveren.fcm.FcmTokenRepository_Factory;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.FoodDatabaseProvider_Factory;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.colorsystem.FoodColorSystemRepoImpl;
import com.solveren.food.colorsystem.FoodColorSystemRepoImpl_Factory;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.HomeDomainModule_Companion_Day1ForkPreferencesFactory;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.home.day1fork.Day1ForkChoiceRepo_Factory;
import com.solveren.iterable.IterableManager;
import com.solveren.iterable.IterableManager_Factory;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.iterable.analytics.IterableAnalyticsImpl_Factory;
import com.solveren.iterable.data.IterableModule_Companion_IterableApiFactory;
import com.solveren.iterable.data.IterableRepoImpl;
import com.solveren.iterable.data.IterableRepoImpl_Factory;
import com.solveren.iterable.data.NoomIterableApi;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService;
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService_Factory;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.SendbirdInitializer;
import com.solveren.messaging.sendbird.SendbirdInitializer_Factory;
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer;
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer_Factory;
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe;
import com.solveren.messaging.sendbird.channellist.ChannelListCustomizer;
import com.solveren.messaging.sendbird.channellist.ChannelListCustomizer_Factory;
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer;
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer_Factory;
import com.solveren.messaging.sendbird.channelsettings.search.MessageSearchCustomizer_Factory;
import com.solveren.messaging.sendbird.csat.CSATRepoImpl;
import com.solveren.messaging.sendbird.csat.CSATRepoImpl_Factory;
import com.solveren.messaging.sendbird.customization.ChatCustomizer;
import com.solveren.messaging.sendbird.customization.ChatCustomizer_Factory;
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.programdelivery.articles.StaticArticleGenerator_Factory;
import com.solveren.programdelivery.articles.StaticContentGenerator_Factory;
import com.solveren.programdelivery.data.LocalizedHardcodedArticleResolver_Factory;
import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.recipe.repo.RecipeRepoImpl;
import com.solveren.recipe.repo.RecipeRepoImpl_Factory;
import com.solveren.repository.coaching.CoachingRepoImpl;
import com.solveren.repository.curriculum.CoachContentGenerator;
import com.solveren.repository.curriculum.CoachContentGenerator_Factory;
import com.solveren.repository.curriculum.CurriculumResetRepoImpl;
import com.solveren.repository.curriculum.CurriculumResetRepoImpl_Factory;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.LegacyTasksRepository;
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.userevents.UserEventsRepoImpl_Factory;
import com.solveren.service.dpd.ExperimentContentGenerator;
import com.solveren.service.dpd.ExperimentContentGenerator_Factory;
import com.solveren.service.dpd.GeneratedContentWriter;
import com.solveren.service.dpd.GeneratedContentWriter_Factory;
import com.solveren.service.dpd.PostCourchContentGenerator_Factory;
import com.solveren.service.pedometer.HardwarePedometerSyncWorker;
import com.solveren.service.pedometer.HardwarePedometerSyncWorker_Factory_Factory;
import com.solveren.service.tasks.BackgroundContentGenerationService;
import com.solveren.service.tasks.BackgroundContentGenerationService_Factory;
import com.solveren.service.tasks.ContentGenerationWorker;
import com.solveren.service.tasks.ContentGenerationWorker_GenerationSchedulerImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.service.worker.WorkManagerModule_ProvideDefaultDelegatingFactoryFactory;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holds the wiring for AppComponent; the shown part only assigns providers, and no app object is
 * built until some provider's get() is called.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each field is a Provider for one binding. Fields wrapped in DoubleCheck.provider hand out one
   * cached instance for the component's lifetime, while unwrapped ones build a new object on every
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<BackgroundContentGenerationService> backgroundContentGenerationServiceProvider;

    Provider<LegacyTasksRepository> bindLegacyTasksRepositoryProvider;

    Provider<CSATRepoImpl> cSATRepoImplProvider;

    Provider<DataStore<Preferences>> cachedDraftMessagesPreferencesProvider;

    Provider<CalorificDatabase> calorificDatabaseProvider;

    Provider<ChannelListCustomizer> channelListCustomizerProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<ChannelScreenCustomizer> channelScreenCustomizerProvider;

    Provider<ChannelSettingsCustomizer> channelSettingsCustomizerProvider;

    Provider<ChatCustomizer> chatCustomizerProvider;

    Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

    Provider<Clock> clockProvider;

    Provider<CoachContentGenerator> coachContentGeneratorProvider;

    Provider<SharedPreferences> coachingPreferencesProvider;

    Provider<CoachingRepoImpl> coachingRepoImplProvider;

    Provider<CoachingRepo> coachingRepoProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<CurriculumResetQueries> curriculumResetQueriesProvider;

    Provider<CurriculumResetRepoImpl> curriculumResetRepoImplProvider;

    Provider<CurriculumResetRepo> curriculumResetRepoProvider;

    Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

    Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

    Provider<SharedPreferences> day1ForkPreferencesProvider;

    Provider<ExperimentContentGenerator> experimentContentGeneratorProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<FcmTokenRegisterWorker.Factory> factoryProvider;

    Provider<HardwarePedometerSyncWorker.Factory> factoryProvider2;

    Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FoodColorSystem> foodColorSystemProvider;

    Provider<FoodColorSystemRepoImpl> foodColorSystemRepoImplProvider;

    Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<GeneratedContentWriter> generatedContentWriterProvider;

    Provider<ContentGenerationWorker.GenerationSchedulerImpl> generationSchedulerImplProvider;

    Provider<GetRecipe> getRecipeProvider;

    Provider<GraphQLMealBotChannelService> graphQLMealBotChannelServiceProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<NoomIterableApi> iterableApiProvider;

    Provider<IterableManager> iterableManagerProvider;

    Provider<IterableRepoImpl> iterableRepoImplProvider;

    Provider<Moshi> moshiProvider;

    Provider<Parameters> parametersProvider;

    Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

    Provider<PremiumUpgradeRepoImpl> premiumUpgradeRepoImplProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<CurriculumConfiguration> provideCurriculumConfigurationProvider;

    Provider<DelegatingWorkerFactory> provideDefaultDelegatingFactoryProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<RecipeRepo> providesRecipeRepoProvider;

    Provider<RecipeFavoritesTable> recipeFavoritesTableProvider;

    Provider<RecipeRepoImpl> recipeRepoImplProvider;

    Provider<Router> routerProvider;

    Provider<SendbirdInitializer> sendbirdInitializerProvider;

    Provider<Set<SendbirdChatCustomizer>> setOfSendbirdChatCustomizerProvider;

    Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<WebActivityIntentProvider> webActivityIntentProvider;

    /**
     * Assigns one batch of providers. Order matters because each create() call keeps the provider
     * reference it is given at that moment. A field that is still null would only fail later, at
     * get(). Fields read here but not assigned here must already be set before this method runs.
     */
    private void initialize13(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      // Assigned first because the channel list customizer below takes this provider.
      this.coachingRepoProvider = DoubleCheck.provider(AppModule_CoachingRepoFactory.create(appModule, coachingRepoImplProvider));
      this.premiumUpgradeIntentProvider = AppModule_PremiumUpgradeIntentProviderFactory.create(appModule, PremiumUpgradeIntentProviderImpl_Factory.create());
      this.iterableApiProvider = IterableModule_Companion_IterableApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.iterableRepoImplProvider = IterableRepoImpl_Factory.create(iterableApiProvider, accessCodeRepoProvider);
      // One IterableManager is shared. The raw cast lets the implementation provider fill a
      // parameter declared with another type argument.
      this.iterableManagerProvider = DoubleCheck.provider(IterableManager_Factory.create(provideAppContextProvider, (Provider) iterableRepoImplProvider, accountRepoProvider));
      // Unscoped, so every IterableAnalyticsImpl is new, but all of them share the single manager
      // above.
      this.iterableAnalyticsImplProvider = IterableAnalyticsImpl_Factory.create(iterableManagerProvider, provideIoScopeProvider);
      // Unscoped, so each build of the customizer set below gets a fresh ChannelListCustomizer.
      this.channelListCustomizerProvider = ChannelListCustomizer_Factory.create((Provider) supportChatLauncherImplProvider, parametersProvider, (Provider) premiumUpgradeRepoImplProvider, upsellAdRepoProvider, coachingRepoProvider, (Provider) channelRepositoryImplProvider, premiumUpgradeIntentProvider, internalAnalyticsProvider, (Provider) iterableAnalyticsImplProvider, provideIoScopeProvider);
      this.cSATRepoImplProvider = DoubleCheck.provider(CSATRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, parametersProvider));
      this.provideCurriculumConfigurationProvider = AppModule_ProvideCurriculumConfigurationFactory.create(appModule, provideAppContextProvider);
      // Left unscoped on purpose of binding order: only the wrapped provider below is shared.
      // Injecting the implementation provider directly would give a separate instance.
      this.foodColorSystemRepoImplProvider = FoodColorSystemRepoImpl_Factory.create((Provider) userModelServiceImplProvider, provideCurriculumConfigurationProvider, parametersProvider);
      this.foodColorSystemRepoProvider = DoubleCheck.provider((Provider) foodColorSystemRepoImplProvider);
      // Must follow the line above, since it captures foodColorSystemRepoProvider.
      this.foodDatabaseProvider = FoodDatabaseProvider_Factory.create(provideAppContextProvider, provideIoSupervisorScopeProvider, foodColorSystemRepoProvider);
      this.foodColorSystemProvider = AppModule_FoodColorSystemFactory.create(appModule, foodColorSystemRepoProvider);
      // A single favorites table instance shares the database and clock providers set earlier.
      this.recipeFavoritesTableProvider = DoubleCheck.provider(LegacyModule_Companion_RecipeFavoritesTableFactory.create(calorificDatabaseProvider, clockProvider));
      this.recipeRepoImplProvider = RecipeRepoImpl_Factory.create(provideAppContextProvider, foodDatabaseProvider, foodColorSystemProvider, provideIoSupervisorScopeProvider, recipeFavoritesTableProvider, parametersProvider, moshiProvider);
      this.providesRecipeRepoProvider = AppModule_ProvidesRecipeRepoFactory.create(appModule, recipeRepoImplProvider);
      this.getRecipeProvider = AppModule_GetRecipeFactory.create(appModule, providesRecipeRepoProvider);
      // DataStore allows only one active instance per file in a process, so this must stay wrapped
      // in DoubleCheck.
      this.cachedDraftMessagesPreferencesProvider = DoubleCheck.provider(DataStoreModule_CachedDraftMessagesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.graphQLMealBotChannelServiceProvider = GraphQLMealBotChannelService_Factory.create(accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, (Provider) channelRepositoryImplProvider);
      // Reads getRecipeProvider, cachedDraftMessagesPreferencesProvider and
      // graphQLMealBotChannelServiceProvider, so those three assignments have to stay above this
      // one.
      this.channelScreenCustomizerProvider = ChannelScreenCustomizer_Factory.create((Provider) supportChatLauncherImplProvider, premiumUpgradeIntentProvider, webActivityIntentProvider, (Provider) channelRepositoryImplProvider, provideIoScopeProvider, internalAnalyticsProvider, (Provider) cSATRepoImplProvider, parametersProvider, providesMainDispatcherProvider, getRecipeProvider, cachedDraftMessagesPreferencesProvider, routerProvider, foodDatabaseProvider, (Provider) graphQLMealBotChannelServiceProvider);
      this.channelSettingsCustomizerProvider = ChannelSettingsCustomizer_Factory.create(parametersProvider);
      // The builder sizes are 4 single providers and 0 collection providers. Keep them equal to
      // the addProvider calls when a customizer is added or removed. The set is rebuilt on every
      // get().
      this.setOfSendbirdChatCustomizerProvider = SetFactory.builder(4, 0).addProvider(channelListCustomizerProvider).addProvider(channelScreenCustomizerProvider).addProvider(channelSettingsCustomizerProvider).addProvider(MessageSearchCustomizer_Factory.create()).build();
      // Receives the whole customizer set, so it must come after the set is built.
      this.chatCustomizerProvider = ChatCustomizer_Factory.create(setOfSendbirdChatCustomizerProvider, parametersProvider, provideIoSupervisorScopeProvider);
      // Only one SendbirdInitializer is created, on the first get(), using whatever the chat
      // customizer provider yields at that time.
      this.sendbirdInitializerProvider = DoubleCheck.provider(SendbirdInitializer_Factory.create(provideAppContextProvider, (Provider) chatUserRepositoryImplProvider, chatCustomizerProvider, (Provider) channelRepositoryImplProvider));
      // Kept to one instance so every caller works with the same DelegatingWorkerFactory and the
      // same delegates.
      this.provideDefaultDelegatingFactoryProvider = DoubleCheck.provider(WorkManagerModule_ProvideDefaultDelegatingFactoryFactory.create(workManagerModuleParam));
    }

    /**
     * Second batch of assignments, with the same ordering rule as the batch above: a provider must
     * be assigned before any later create() captures it.
     */
    private void initialize14(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      // Built from the app context only, unlike the Retrofit-backed repository on the next line.
      // The worker factory takes both.
      this.fcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenRepository_Factory.create(provideAppContextProvider));
      this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenApiModule_ProvideFcmTokenRepositoryFactory.create(fcmTokenApiModule, provideAuthenticatedRetrofitProvider));
      // Unscoped. Each get() gives a new worker factory, but the two token repositories inside it
      // stay single instances.
      this.factoryProvider = FcmTokenRegisterWorker_Factory_Factory.create(fcmTokenRepositoryProvider, provideFcmTokenRepositoryProvider, accountRepoProvider, firebaseAnalyticsProvider);
      // Reads pedometer providers that must already be assigned.
      this.factoryProvider2 = HardwarePedometerSyncWorker_Factory_Factory.create(hardwarePedometerServiceProvider, pedometerEventsServiceProvider);
      this.backgroundContentGenerationServiceProvider = BackgroundContentGenerationService_Factory.create(provideAppContextProvider, parametersProvider);
      // Needs the content generation service from the line above, so the two lines stay in this
      // order.
      this.generationSchedulerImplProvider = ContentGenerationWorker_GenerationSchedulerImpl_Factory.create(provideWorkManagerProvider, backgroundContentGenerationServiceProvider, provideLoggerProvider, clockProvider);
      // Draws on mainDatabaseProvider, the same provider as the curriculum reset queries below.
      this.userEventsQueriesProvider = DelightDatabaseModule_UserEventsQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.userEventsRepoImplProvider = UserEventsRepoImpl_Factory.create(userEventsQueriesProvider, moshiProvider, clockProvider, (Provider) dataSyncOperationRepoImplProvider, providesIoDispatcherProvider);
      // The shared user events repository. Later consumers take this wrapped provider, not the
      // implementation provider, so they share one instance.
      this.userEventsRepoProvider = DoubleCheck.provider((Provider) userEventsRepoImplProvider);
      // Must come after the line above, which assigns userEventsRepoProvider.
      this.staticArticleGeneratorProvider = StaticArticleGenerator_Factory.create(curriculumRepoProvider, (Provider) experimentRepoImplProvider, userEventsRepoProvider, programRepoProvider);
      this.staticContentGeneratorProvider = StaticContentGenerator_Factory.create(staticArticleGeneratorProvider);
      this.legacyTasksRepositoryImplProvider = LegacyTasksRepositoryImpl_Factory.create(userEventDispatcherProvider, taskRepoProvider);
      // Wraps the implementation so one LegacyTasksRepository is shared by the experiment
      // generator and the content writer.
      this.bindLegacyTasksRepositoryProvider = DoubleCheck.provider((Provider) legacyTasksRepositoryImplProvider);
      this.curriculumResetQueriesProvider = DelightDatabaseModule_CurriculumResetQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.curriculumResetRepoImplProvider = CurriculumResetRepoImpl_Factory.create(curriculumResetQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, providesIoDispatcherProvider);
      // Same pattern: one CurriculumResetRepo instance, built lazily on the first get().
      this.curriculumResetRepoProvider = DoubleCheck.provider((Provider) curriculumResetRepoImplProvider);
      this.localizedHardcodedArticleResolverProvider = LocalizedHardcodedArticleResolver_Factory.create(provideAppContextProvider);
      // One resolver instance, shared by every consumer that asks for the hardcoded article
      // resolver.
      this.hardcodedArticleResolverProvider = DoubleCheck.provider((Provider) localizedHardcodedArticleResolverProvider);
      // Reads the three wrapped providers set above, so it has to follow all of them.
      this.experimentContentGeneratorProvider = ExperimentContentGenerator_Factory.create(bindLegacyTasksRepositoryProvider, programRepoProvider, (Provider) legacyExperimentRepoImplProvider, curriculumResetRepoProvider, hardcodedArticleResolverProvider, (Provider) userAppStatusRepositoryImplProvider, parametersProvider);
      // The task content database definition factory takes no arguments and is created inline
      // here.
      this.postCourchContentGeneratorProvider = PostCourchContentGenerator_Factory.create(provideAppContextProvider, LegacyModule_Companion_TaskContentDatabaseDefinitionFactory.create(), (Provider) userAppStatusRepositoryImplProvider);
      // One SharedPreferences handle is used for coaching data.
      this.coachingPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_CoachingPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      this.coachContentGeneratorProvider = CoachContentGenerator_Factory.create(provideAppContextProvider, coachingPreferencesProvider, (Provider) userAppStatusRepositoryImplProvider);
      this.generatedContentWriterProvider = GeneratedContentWriter_Factory.create(bindLegacyTasksRepositoryProvider);
      // One SharedPreferences handle is used for the day-1 fork choice. The repo on the next line
      // is unscoped, but every instance of it reads the same handle.
      this.day1ForkPreferencesProvider = DoubleCheck.provider(HomeDomainModule_Companion_Day1ForkPreferencesFactory.create(provideAppContextProvider));
      this.day1ForkChoiceRepoProvider = Day1ForkChoiceRepo_Factory.create(day1ForkPreferencesProvider);
    }
  }
}
