/*
 * Define the Dagger graph for the meal plan screens. The scoped component takes its external
 * objects from the Dependencies interface, which the application component must implement, and it
 * injects three activities. Its module binds the analytics implementation, adds this feature's
 * navigator to the ToolNavigator set, and builds the Retrofit instance qualified by
 * DietaryPreferencesRetrofit.
 */
package com.solveren.mealplan

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.foodlogging.recipe.RecipeLoaderProvider
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.mealplan.analytics.MealPlanAnalytics
import com.solveren.mealplan.analytics.MealPlanAnalyticsImpl
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.mealplan.ui.MealPlansActivity
import com.solveren.mealplan.ui.mealideas.MealIdeasActivity
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.network.di.UnauthenticatedOkHttpClient
import com.solveren.parameters.Parameters
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.recipe.search.state.RecipeSearchReducer
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@MealPlanComponent.MealPlanScope
@Component(
    dependencies = [MealPlanComponent.Dependencies::class],
    modules = [MealPlanComponent.Module::class]
)
abstract class MealPlanComponent {
    /**
     * Bindings with this scope are created once per component instance, not once per app.
     */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MealPlanScope

    /**
     * Every method here must be satisfied by the object passed to the builder, and only these are
     * visible to the module and the injected classes.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun channelRepository(): ChannelRepository
        fun recipeLoaderProvider(): RecipeLoaderProvider
        fun recipeRepo(): RecipeRepo
        fun recipeSearchReducer(): RecipeSearchReducer
        fun runner(): FlowEffectRunner
        fun userModelService(): UserModelService
        fun mealPlanRepo(): MealPlanRepo
        fun mixpanelClient(): MixpanelClient
        fun inAppMessageRepo(): InAppMessageRepo
        fun webActivityIntentProvider(): WebActivityIntentProvider
        fun foodColorSystem(): FoodColorSystem
        fun moshi(): Moshi
        fun parameters(): Parameters
        /**
         * This qualifier must match the one on the parent's binding, or Dagger cannot resolve it.
         */
        @UnauthenticatedOkHttpClient
        fun unauthenticatedOkHttpClient(): OkHttpClient
    }

    abstract fun inject(mealPlanRoutingActivity: com.solveren.mealplan.ui.MealPlanRoutingActivity)
    internal abstract fun inject(mealPlansFragment: MealPlansActivity)
    internal abstract fun inject(mealIdeasActivity: MealIdeasActivity)

    @dagger.Module
    interface Module {
        // Requests for MealPlanAnalytics are served by MealPlanAnalyticsImpl.
        @Binds
        fun analytics(impl: MealPlanAnalyticsImpl): MealPlanAnalytics


        // IntoSet makes this navigator one element of a Set<ToolNavigator> rather than the single
        // ToolNavigator binding.
        @Binds
        @IntoSet
        fun mealPlanToolNavigator(impl: MealPlanToolNavigator): ToolNavigator

        // Companion providers are static, so Dagger calls them without an instance of the module
        // interface.
        companion object {
            @Provides
            @DietaryPreferencesRetrofit
            fun dietaryPreferencesRetrofit(@AuthenticatedOkHttpClient client: OkHttpClient, moshi: Moshi): Retrofit =
                Retrofit.Builder()
                    .client(client)
                    .baseUrl(System.getProperty("app.server.url", "https://data.mealplan.example"))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
        }
    }
}
