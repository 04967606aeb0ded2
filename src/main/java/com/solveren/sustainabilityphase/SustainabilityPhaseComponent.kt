/*
 * Dagger component for the sustainability phase feature. It takes shared repos and services from a
 * parent component through Dependencies, binds an Android Context when it is built, and provides
 * SustainabilityApi from the authenticated Moshi Retrofit. Both dependencies() and context() must
 * be called before build(), because the generated builder throws if a required input is missing.
 */
package com.solveren.sustainabilityphase

import android.content.Context
import com.solveren.account.AccountRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.settings.UserSettings
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetService
import com.solveren.goal.GoalRepo
import com.solveren.goal.WeightLossGoalService
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.usermodel.UserModelService
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
@Component(
    dependencies = [SustainabilityPhaseComponent.Dependencies::class],
    modules = [SustainabilityPhaseComponent.SustainabilityPhaseModule::class]
)
interface SustainabilityPhaseComponent {

    /**
     * These methods are the only objects the component can take from its parent. The parent
     * component must implement this interface, and SustainabilityPhaseComponent(application)
     * relies on that by casting to it.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun userSettings(): UserSettings
        fun programRepo(): ProgramRepo
        fun accountRepo(): AccountRepo
        fun goalRepo(): GoalRepo
        fun parameters(): Parameters
        fun curriculumRepo(): CurriculumRepo
        fun actionRepo(): ActionRepo
        fun goalService(): WeightLossGoalService
        fun calorieAdjustmentService(): CalorieAdjustmentService
        fun calorieBudgetService(): CalorieBudgetService
        fun userModelService(): UserModelService
    }

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder

        /**
         * Puts the given Context straight into the graph; the factory function passes the
         * Application.
         */
        @BindsInstance
        fun context(context: Context): Builder

        fun build() : SustainabilityPhaseComponent
    }
    @Module
    interface SustainabilityPhaseModule {
        companion object {
            /**
             * This binding is unscoped, so every injection calls retrofit.create again.
             */
            @Provides
            fun sustainabilityApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): SustainabilityApi
            = retrofit.create(SustainabilityApi::class.java)
        }
    }
}
