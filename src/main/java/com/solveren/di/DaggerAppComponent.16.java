package com.solveren.di;
import android.app.Application;
import android.content.Context;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.SessionUuidProvider;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.image.GlideInitializer;
import com.solveren.android.image.GlideInitializer_Factory;
import com.solveren.android.image.NoomGlideUrlLoader;
import com.solveren.android.image.NoomGlideUrlLoader_Factory_Factory;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer_Factory;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy_Factory;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl_Factory;
import com.solveren.food.FoodModule_Companion_FoodApiRetrofitFactory;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider_Factory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;
import com.solveren.mealplan.MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory;
import com.solveren.mealplan.api.DietaryPreferencesApi;
import com.solveren.mealplan.api.MealPlanApi;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.mealplan.repo.MealPlanRepoImpl;
import com.solveren.mealplan.repo.MealPlanRepoImpl_Factory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.AppetizeParametersInitializer;
import com.solveren.parameters.AppetizeParametersInitializer_Factory;
import com.solveren.parameters.Parameters;
import com.solveren.premium.repo.PremiumRepoImpl;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer_Factory;
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration;
import com.solveren.repository.analytics.FacebookEventsRepository;
import com.solveren.repository.analytics.FacebookEventsRepository_Factory;
import com.solveren.service.analytics.FacebookAnalytics;
import com.solveren.service.analytics.FacebookAnalytics_Factory;
import com.solveren.service.analytics.FacebookEventsService;
import com.solveren.service.analytics.FacebookEventsService_Factory;
import com.solveren.service.externallink.ExternalLinkService;
import com.solveren.service.externallink.ExternalLinkService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;
import com.squareup.moshi.Moshi;
import com.lorbebex.noom.ApplicationStartupAnalytics;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer_Factory;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseDataUploader;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseDataUploader_Factory;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated component. All wiring between the app's bindings is built here.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding. Fields are package-visible so the initialize steps can read
   * and assign them across methods.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<AppetizeParametersInitializer> appetizeParametersInitializerProvider;

    Provider<Application> applicationProvider;

    Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

    Provider<ManualParameterOverrideRepo> bindParamOverrideRepoProvider;

    Provider<Clock> clockProvider;

    Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider;

    Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider;

    Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider;

    Provider<Retrofit> dietaryPreferencesRetrofitProvider;

    Provider<ExternalLinkService> externalLinkServiceProvider;

    Provider<FacebookAnalytics> facebookAnalyticsProvider;

    Provider<FacebookEventsRepository> facebookEventsRepositoryProvider;

    Provider<FacebookEventsService> facebookEventsServiceProvider;

    Provider<NoomGlideUrlLoader.Factory> factoryProvider4;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<Retrofit> foodApiRetrofitProvider;

    Provider<FoodColorSystem> foodColorSystemProvider;

    Provider<GlideInitializer> glideInitializerProvider;

    Provider<GooglePlayPurchaseDataUploader> googlePlayPurchaseDataUploaderProvider;

    Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider;

    Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider;

    Provider<LastReachedMigration> lastReachedMigrationProvider;

    Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider;

    Provider<MealPlanApi> mealPlanApiProvider;

    Provider<MealPlanRepoImpl> mealPlanRepoImplProvider;

    Provider<MealPlanRepo> mealPlanRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<Parameters> parametersProvider;

    Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider;

    Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider;

    Provider<PremiumRepoImpl> premiumRepoImplProvider;

    Provider<Context> provideAppContextProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    /**
     * The field name is generated from the binding method and module, and is used as written.
     */
    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<RecipeLoaderProvider> recipeLoaderProvider;

    Provider<SessionUuidProvider> sessionUuidProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<WorkoutPlansRepoImpl> workoutPlansRepoImplProvider;

    /**
     * Assigns providers in dependency order. Each factory keeps the provider reference it is given
     * at create time, so every field passed into a create call must already hold its provider
     * before that line runs. A field still null at that point stays null inside the factory.
     * Fields this method reads but does not assign must be set before it is called.
     */
    private void initialize22(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam, final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application applicationParam) {
      // Not wrapped in DoubleCheck. Every get() on this provider builds a new initializer.
      this.lastReachedMigrationInitializerProvider = LastReachedMigrationInitializer_Factory.create(lastReachedMigrationProvider, provideIoSupervisorScopeProvider);
      // DoubleCheck makes this a per-component singleton. It is built lazily on the first get()
      // and guarded so concurrent callers receive the same instance.
      this.facebookAnalyticsProvider = DoubleCheck.provider(FacebookAnalytics_Factory.create(applicationProvider, provideAppContextProvider, settingsTableProvider));
      this.facebookEventsRepositoryProvider = DoubleCheck.provider(FacebookEventsRepository_Factory.create(provideAppContextProvider));
      // Needs the two providers assigned just above. The raw Provider cast passes the
      // implementation-typed provider where a provider of its interface type is expected, because
      // Java generics are invariant.
      this.facebookEventsServiceProvider = DoubleCheck.provider(FacebookEventsService_Factory.create(provideAppContextProvider, facebookAnalyticsProvider, facebookEventsRepositoryProvider, (Provider) userAppStatusRepositoryImplProvider));
      // Uses the authenticated Retrofit, so receipt uploads go through the authenticated client.
      // It must be assigned before the uploader below captures it.
      this.subscriptionReceiptUploadApiProvider = DoubleCheck.provider(NetworkModule_SubscriptionReceiptUploadApiFactory.create(networkModuleParam, provideAuthenticatedRetrofitProvider));
      this.googlePlayPurchaseDataUploaderProvider = DoubleCheck.provider(GooglePlayPurchaseDataUploader_Factory.create(provideAppContextProvider, accessCodeRepoProvider, subscriptionReceiptUploadApiProvider));
      // Must follow the events-service and uploader assignments, since it captures both providers.
      this.googlePlayPurchaseManagerProvider = DoubleCheck.provider(GooglePlayPurchaseManager_Factory.create(provideAppContextProvider, facebookEventsServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider, googlePlayPurchaseDataUploaderProvider, firebaseAnalyticsProvider));
      // Scoped here so the legacy database initializer below shares a single repo instance.
      this.databaseUpdateRepoProvider = DoubleCheck.provider(AppModule_DatabaseUpdateRepoFactory.create(appModuleParam));
      // Unscoped. A new initializer is created per get(), while the scoped dependencies it
      // receives are shared.
      this.preloadedDatabasesInitializerLegacyProvider = PreloadedDatabasesInitializerLegacy_Factory.create(applicationProvider, applicationStartupAnalyticsProvider, accessCodeRepoProvider, parametersProvider, databaseUpdateRepoProvider, internalAnalyticsProvider);
      this.appLifecycleAnalyticsInitializerProvider = AppLifecycleAnalyticsInitializer_Factory.create(internalAnalyticsProvider, sessionUuidProvider, parametersProvider, appLifecycleServiceProvider);
      this.dayOfTrainingInitializerProvider = DayOfTrainingInitializer_Factory.create(provideAppContextProvider, parametersProvider, provideIoScopeProvider);
      // The food API Retrofit is built on the unauthenticated client. The dietary-preferences
      // Retrofit below uses the authenticated one. Keep the two separate when changing either.
      this.foodApiRetrofitProvider = FoodModule_Companion_FoodApiRetrofitFactory.create(provideUnauthenticatedOkHttpClientProvider, moshiProvider);
      // Reads the food API Retrofit assigned on the previous line.
      this.mealPlanApiProvider = AppModule_MealPlanApiFactory.create(appModuleParam, foodApiRetrofitProvider);
      this.dietaryPreferencesRetrofitProvider = MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory.create(provideAuthenticatedOkHttpClientProvider, moshiProvider);
      // Reads the dietary-preferences Retrofit assigned on the previous line.
      this.dietaryPreferencesApiProvider = AppModule_DietaryPreferencesApiFactory.create(appModuleParam, dietaryPreferencesRetrofitProvider);
      this.recipeLoaderProvider = DoubleCheck.provider(RecipeLoaderProvider_Factory.create(provideAppContextProvider, foodColorSystemProvider, moshiProvider));
      // A scoped singleton. It must come after the meal plan API, dietary API and recipe loader
      // providers it captures.
      this.mealPlanRepoImplProvider = DoubleCheck.provider(MealPlanRepoImpl_Factory.create(provideAppContextProvider, mealPlanApiProvider, dietaryPreferencesApiProvider, recipeLoaderProvider, (Provider) userModelServiceImplProvider, accessCodeRepoProvider, parametersProvider, clockProvider, provideIoSupervisorScopeProvider));
      // Binds the interface to the scoped implementation provider. Every lookup reaches the one
      // implementation instance no matter how often this provider is read.
      this.mealPlanRepoProvider = AppModule_MealPlanRepoFactory.create(appModuleParam, mealPlanRepoImplProvider);
      // Unscoped. Each get() yields a fresh repo.
      this.workoutPlansRepoImplProvider = WorkoutPlansRepoImpl_Factory.create((Provider) userModelServiceImplProvider);
      // Must follow the meal plan repo and workout repo assignments. Raw casts adapt
      // implementation-typed providers to the interface types the factory expects.
      this.premiumPersonalizationCardInitializerProvider = PremiumPersonalizationCardInitializer_Factory.create((Provider) premiumRepoImplProvider, provideIoSupervisorScopeProvider, mealPlanRepoProvider, (Provider) workoutPlansRepoImplProvider, (Provider) inAppMessageRepoImplProvider, parametersProvider, internalAnalyticsProvider, firebaseAnalyticsProvider, (Provider) userModelServiceImplProvider);
      // Must be assigned before the Appetize initializer on the next line captures it.
      this.bindParamOverrideRepoProvider = AppModule_BindParamOverrideRepoFactory.create(appModuleParam, manualParameterOverrideRepoImplProvider);
      this.appetizeParametersInitializerProvider = AppetizeParametersInitializer_Factory.create(provideAppContextProvider, bindParamOverrideRepoProvider, provideIoScopeProvider);
      this.externalLinkServiceProvider = DoubleCheck.provider(ExternalLinkService_Factory.create(firebaseAnalyticsProvider, parametersProvider));
      // Depends on the external link service assigned just above.
      this.factoryProvider4 = NoomGlideUrlLoader_Factory_Factory.create(accountRepoProvider, externalLinkServiceProvider, parametersProvider);
      // Scoped, so Glide is set up with a single loader factory. It must follow the assignment of
      // the factory provider on the previous line.
      this.glideInitializerProvider = DoubleCheck.provider(GlideInitializer_Factory.create(factoryProvider4, provideAppContextProvider));
    }

  }
}
