/*
 * Dagger module that binds the food repository interfaces to their implementations and builds the
 * Retrofit client behind FoodApi. Three bindings are @Singleton, while AdaptiveFoodLoggingRepo is
 * unscoped here. The Retrofit instance carries the @FoodApiRetrofit qualifier so it is kept apart
 * from other Retrofit bindings.
 */
package com.solveren.food

import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.budgetbreakdown.FoodBudgetColorColorBreakdownRepoImpl
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.food.colorsystem.FoodColorSystemRepoImpl
import com.solveren.food.lookup.FoodApi
import com.solveren.network.di.UnauthenticatedOkHttpClient
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
interface FoodModule {

    @Binds
    @Singleton
    fun foodColorSystemRepo(impl: FoodColorSystemRepoImpl): FoodColorSystemRepo

    @Binds
    @Singleton
    fun foodBudgetColorBreakdownRepo(impl: FoodBudgetColorColorBreakdownRepoImpl): FoodBudgetColorBreakdownRepo

    @Binds
    fun adaptiveFoodLoggingRepo(impl: AdaptiveFoodLoggingRepoImpl): AdaptiveFoodLoggingRepo

    @Binds
    @Singleton
    fun mealStreakRepo(impl: MealStreakRepoImpl): MealStreakRepo

    @Module
    companion object {

        @Provides
        @FoodApiRetrofit
        fun foodApiRetrofit(
            @UnauthenticatedOkHttpClient client: OkHttpClient,
            moshi: Moshi,
        ): Retrofit {
            // The base URL comes from the app.server.url system property, with a fixed default
            // when it is unset, and responses are parsed with the injected Moshi.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("app.server.url", "https://food-data-api.example"))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }

        @Provides
        fun mealPlanApi(
            @FoodApiRetrofit
            retrofit: Retrofit
        ): FoodApi {
            // Neither this nor foodApiRetrofit is scoped, so each FoodApi injection builds a new
            // Retrofit instance and a new proxy.
            return retrofit.create(FoodApi::class.java)
        }
    }
}
