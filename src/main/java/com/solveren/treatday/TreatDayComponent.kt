/*
 * Dagger wiring for the treat-day screens. The component receives external services through
 * Dependencies, binds treat-day implementations to their interfaces in TreatDayModule, and injects
 * three fragments. TreatDayRepoModule separately binds the repository and provides its cache
 * directory.
 */
package com.solveren.treatday

import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.eventing.EventingRepo
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import com.solveren.system.ClearableUserData
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl
import com.solveren.treatday.intro.TreatDayIntroFragment
import com.solveren.treatday.scheduling.TreatDaySchedulingFragment
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider
import com.solveren.treatday.welcomeback.TreatDayWelcomeBackFragment
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import dagger.Binds
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Component(
  modules = [TreatDayComponent.TreatDayModule::class],
  dependencies = [TreatDayComponent.Dependencies::class]
)
interface TreatDayComponent {
  /**
   * Whoever creates the component must supply every object exposed here, since the component
   * cannot build them itself.
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun bigPictureRepo(): YourBigPictureRepo
    fun userEventsRepo(): UserEventsRepo
    fun treatDayRepo(): TreatDayRepo
    fun noomcoinRepo(): NoomcoinRepo
    fun userModelService(): UserModelService
    fun mixpanelClient(): MixpanelClient
    fun eventingRepo(): EventingRepo
    fun parameters(): Parameters
    fun flowEffectRunner(): FlowEffectRunner
    fun treatDayModeRepo(): TreatDayModeRepo

    /**
     * The qualifier selects the IO CoroutineScope over any other scope binding.
     */
    @Io
    fun ioScope(): CoroutineScope
  }

  @dagger.Module
  interface TreatDayModule {
    /**
     * Adds the usages cache to the multibound set of ClearableUserData, so code that clears user
     * data can reach it.
     */
    @Binds
    @IntoSet
    fun clearableData(impl: TreatDayUsagesCache): ClearableUserData

    @Binds
    fun analytics(impl: TreatDayAnalyticsImpl): TreatDayAnalytics

    @Binds
    fun treatDayTrendsHeaderWidgetProvider(
      impl: TreatDayTrendsHeaderWidgetProvider
    ): TrendsHeaderWidgetProvider

    @Binds
    fun noomcoinLevelsRepo(
      impl: NoomcoinLevelsRepoImpl
    ): NoomcoinLevelsRepo
  }

  /**
   * This module is not in TreatDayComponent's own modules list. It binds the repository interface
   * and supplies its cache directory.
   */
  @dagger.Module
  interface TreatDayRepoModule {
    @Binds
    fun treatDayRepo(impl: TreatDayRepoImpl): TreatDayRepo

    companion object {
      /**
       * This binding is singleton-scoped and qualified, so the usages cache gets the app cache
       * directory rather than another File binding.
       */
      @Singleton
      @Provides
      @TreatDayUsagesCacheDir
      fun providesUsagesCacheDir(
        context: Context
      ): File {
        return context.cacheDir
      }
    }
  }

  fun inject(fragment: TreatDaySchedulingFragment)
  fun inject(fragment: TreatDayIntroFragment)
  fun inject(fragment: TreatDayWelcomeBackFragment)
}
