/*
 * Sets up dependency injection for the photo and voice AI meal-logging screens. Outside services
 * come in through Dependencies, which the host application's component must implement, and the app
 * Context comes in through the Builder. The module binds the AI interfaces to their
 * implementations and builds the meal-logging network API. Each inject method fills an activity's
 * injected fields, so the activity must call it before using them. No scope annotation appears
 * here, so each request for a binding builds a new instance.
 */
package com.solveren.foodlogging.ai

import android.content.ContentResolver
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.image.ImageStore
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.lookup.FoodPortionExtractor
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.foodlogging.ai.photo.PhotoLoggingActivity
import com.solveren.foodlogging.ai.photo.UriImageResolver
import com.solveren.foodlogging.ai.photo.UriImageResolverImpl
import com.solveren.foodlogging.ai.voice.VoiceLoggingActivity
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

import java.time.Duration

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Component(
    modules = [AiLoggingComponent.AiLoggingModule::class],
    dependencies = [AiLoggingComponent.Dependencies::class]
)
interface AiLoggingComponent {
    fun inject(activity: PhotoLoggingActivity)

    fun inject(activity: VoiceLoggingActivity)

    @Module
    interface AiLoggingModule {
        @Binds
        fun aiAnalytics(impl: AiLoggingAnalyticsImpl): AiLoggingAnalytics

        @Binds
        fun aiConfigRepo(impl: AiConfigRepoImpl): AiConfigRepo

        @Binds
        fun onboardingRepo(impl: SharedPreferenceOnboardingRepo): OnboardingRepo

        @Binds
        fun aiFoodLookupRepo(impl: MlNetworkFoodLookupRepo): AiFoodLookupRepo

        companion object {
            /**
             * The implementation's constructor is internal and not injected, so it is created here
             * with the component's Context.
             */
            @Provides
            fun imageFileProvider(context: Context): ImageFileProvider =
                ImageFileProviderImpl(context)

            @Provides
            fun contentResolver(context: Context): ContentResolver =
                context.contentResolver

            @Provides
            fun uriImageResolver(aiConfigRepo: AiConfigRepo, context: Context): UriImageResolver =
                UriImageResolverImpl(aiConfigRepo, context.contentResolver)

            /**
             * Copies the shared authenticated Retrofit, keeping its converters, but swaps in two
             * things. The base URL comes from the "app.server.url" system property, or a built-in
             * default when that property is unset. The client is derived from the authenticated
             * OkHttp client with call, connect, read and write timeouts all set to one minute.
             * OkHttp's newBuilder shares the original's connection pool and dispatcher, so only
             * the timeouts differ.
             */
            @Provides
            fun aiLoggingApi(
                @AuthenticatedOkHttpClient okHttpClient: OkHttpClient,
                @AuthenticatedMoshiRetrofit retrofit: Retrofit,
            ): AiLookupApi = retrofit
                .newBuilder()
                .baseUrl(System.getProperty("app.server.url", "https://ml.foodapp.example"))
                .client(
                    okHttpClient
                        .newBuilder()
                        .callTimeout(Duration.ofMinutes(1))
                        .connectTimeout(Duration.ofMinutes(1))
                        .readTimeout(Duration.ofMinutes(1))
                        .writeTimeout(Duration.ofMinutes(1))
                        .build()
                )
                .build()
                .create(AiLookupApi::class.java)
        }
    }

    /**
     * Every method here must be exposed by the parent component, with the same qualifier on each
     * qualified binding, or the graph cannot be built.
     */
    interface Dependencies: BaseComponent.Dependencies {
        fun parameters(): Parameters

        @AuthenticatedOkHttpClient
        fun authenticatedOkHttpClient(): OkHttpClient

        @AuthenticatedMoshiRetrofit
        fun authenticatedMoshiRetrofit(): Retrofit

        @PhotoLoggingPreferences
        fun photoLoggingPreferences(): DataStore<Preferences>

        @VoiceLoggingPreferences
        fun voiceLoggingPreferences(): DataStore<Preferences>

        fun userModelService(): UserModelService

        fun foodSearchRepo(): FoodSearchRepo

        fun standardUnitHelper(): StandardUnitHelper

        fun foodFactRepo(): FoodFactRepo

        fun ingredientAlternativeStore(): IngredientAlternativeStore

        fun imageStore(): ImageStore

        fun mealLoggingRepo(): MealLoggingRepo

        fun foodPortionExtractor(): FoodPortionExtractor

        fun foodDatabaseProvider(): FoodDatabaseProvider

        fun accountRepo(): AccountRepo

        fun accessCodeRepo(): AccessCodeRepo

        fun mealLoggingSessionStore(): MealLoggingSessionStore
    }

    /**
     * Both context and dependencies must be set before build, which throws IllegalStateException
     * if either is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun dependencies(dependencies: Dependencies): Builder

        fun build(): AiLoggingComponent
    }
}
