/*
 * Wires the companion screens through Dagger. The parent application component supplies the listed
 * dependencies, the module binds the analytics client and builds the API, and the inject methods
 * fill fields in the onboarding and settings activities. The API gets its own Retrofit, copied
 * from the authenticated one with only the base URL changed.
 */
package com.solveren.medication.companion

import com.solveren.android.base.BaseComponent
import com.solveren.calorie.CalorieBudgetService
import com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity
import com.solveren.medication.companion.settings.CompanionSettingsActivity
import com.solveren.medication.companion.settings.CompanionSettingsAnalyticsClient
import com.solveren.medication.companion.settings.CompanionSettingsAnalyticsClientImpl
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.profile.ProfileRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Component
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import retrofit2.create

@Component(
  dependencies = [MedicationCompanionComponent.Dependencies::class ],
  modules = [MedicationCompanionComponent.Module::class ]
)
interface MedicationCompanionComponent {
  interface Dependencies : BaseComponent.Dependencies {
    fun parameters(): Parameters
    fun parametersManager(): ParametersManager
    fun medicationCompanionRepo(): MedicationCompanionRepo
    /**
     * The qualifier picks the IO supervisor scope from among the parent's CoroutineScope bindings.
     */
    @IoSupervisor fun scope(): CoroutineScope
    fun flowEffectRunner(): FlowEffectRunner
    fun userModelService(): UserModelService
    fun profileRepo(): ProfileRepo
    fun movePreferencesRepo(): MovePreferencesRepo
    fun calorieBudgetService(): CalorieBudgetService
  }

  @dagger.Module
  interface Module {
    @Binds fun analyticsClient(impl: CompanionSettingsAnalyticsClientImpl): CompanionSettingsAnalyticsClient

    companion object {
      @Provides
      fun medicationCompanionApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): MedicationCompanionApi {
        val retrofit = retrofit
          .newBuilder()
          .baseUrl(System.getProperty("app.server.url", "https://data.companion-service.example/servlets/"))
          .build()

        return retrofit.create<MedicationCompanionApi>()
      }
    }
  }

  fun inject(activity: CompanionOnboardingSlidesActivity)

  fun inject(activity: CompanionSettingsActivity)
}
