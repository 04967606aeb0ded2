/*
 * Wires the deep-dive screen's Dagger graph. The launching Intent is bound when the component is
 * built, and app-level services arrive through Dependencies. Module turns that Intent into
 * DeepDiveViewModel.Params and maps two repository interfaces to their implementations.
 * ViewModelModule wraps a Provider of DeepDiveViewModel in a ViewModelProvider.Factory qualified
 * with ViewModels, and the activity receives it through inject.
 */
package com.solveren.diabetesmanagement.deepdive.di

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepo
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepoImpl
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepo
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepoImpl
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.move.repo.MoveRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDateProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Io
import com.solveren.util.getIntExtraOrNull
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.JvmStatic

@BloodGlucoseScope
@Component(
  dependencies = [DeepDiveComponent.Dependencies::class],
  modules = [DeepDiveComponent.Module::class, DeepDiveComponent.ViewModelModule::class]
)
interface DeepDiveComponent {

  /**
   * Fills the activity's injected members from this graph, so the component must first be built
   * with both dependencies and intent set; Dagger's build() rejects a missing dependencies call.
   */
  fun inject(activity: DeepDiveActivity)

  @Component.Builder
  interface Builder {
    fun dependencies(dependencies: Dependencies): Builder

    // The qualifier keys this Intent to DeepDiveActivity, which is the key provideParams asks for
    // when it reads the extras.
    @BindsInstance
    fun intent(@IntentQualifier(DeepDiveActivity::class) intent: Intent): Builder

    fun build(): DeepDiveComponent
  }

  /**
   * Services the parent graph must expose; each accessor becomes a binding inside this component,
   * alongside whatever BaseComponent.Dependencies declares.
   */
  interface Dependencies : BaseComponent.Dependencies {

    fun programDateProvider(): ProgramDateProvider
    @Io fun ioDispatcher(): CoroutineDispatcher
    fun parameters(): Parameters
    fun bloodGlucoseAnalytics(): BloodGlucoseAnalytics
    fun flowRunner(): FlowEffectRunner
    fun foodEntriesTable(): FoodEntriesTable
    fun moveRepo(): MoveRepo
    fun diabetesNotificationProcessorHelper(): DiabetesNotificationProcessorHelper
    fun diabetesAlertsRepository(): DiabetesAlertsRepository
    fun bloodGlucoseRepo(): GlucoseMonitorRepository
    fun displayableFoodEntryFactory(): DisplayableFoodEntryFactory
  }

  @dagger.Module
  abstract class Module {

    /**
     * Every request for GlucoseRangeConfigurationRepo here is satisfied with
     * GlucoseRangeConfigurationRepoImpl, and the overview repo binding below follows the same
     * pattern.
     */
    @Binds
    internal abstract fun bindGlucoseRangeConfigurationRepo(repo: GlucoseRangeConfigurationRepoImpl): GlucoseRangeConfigurationRepo

    @Binds internal abstract fun bindGlucoseMonitorOverviewRepo(overviewRepoImpl: GlucoseMonitorOverviewRepoImpl): GlucoseMonitorOverviewRepo

    companion object {
      /**
       * Derives the view model's Params from the Intent: the date comes from EXTRA_CURRENT_DATE
       * when it yields a value, otherwise the program's selected date, and an OutOfRangeAlert is
       * attached only when all four alert extras are usable.
       */
      @Provides
      @JvmStatic
      fun provideParams(programDate: ProgramDateProvider, @IntentQualifier(DeepDiveActivity::class) intent: Intent): DeepDiveViewModel.Params {
        // Epoch milliseconds go through Instant to a LocalDate via toCurrentLocalDate; a null at
        // any step of the chain falls through to programDate.selectedDate.
        val currentDate = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
          ?.let { Instant.ofEpochMilli(it) }
          ?.toCurrentLocalDate()
          ?: programDate.selectedDate

        // Falls back to params without an alert when any alert extra is missing or invalid
        return runCatching {
          // A missing string or level extra makes requireNotNull throw IllegalArgumentException,
          // and an out-of-bounds level throws IndexOutOfBoundsException; runCatching turns either
          // into null. The level is an ordinal into GlucoseRange.entries, so reordering that enum
          // changes which range a stored level means. For example, level 0 picks the first entry,
          // while a level equal to entries.size drops the alert.
          DeepDiveViewModel.Params(
            forDate = currentDate,
            alertData = OutOfRangeAlert(
              title = requireNotNull(intent.getStringExtra("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_TITLE")),
              subtitle = requireNotNull(intent.getStringExtra("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_SUBTITLE")),
              actionUrl = requireNotNull(intent.getStringExtra("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_ACTION")),
              glucoseLevel = GlucoseRange.entries[requireNotNull(intent.getIntExtraOrNull("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_ALERT_LEVEL"))]
            )
          )
        }.getOrNull() ?: DeepDiveViewModel.Params(forDate = currentDate)
      }
    }
  }

  @dagger.Module
  object ViewModelModule {

    /**
     * The factory's initializer calls viewModel.get() only when the ViewModelProvider has no
     * stored DeepDiveViewModel for its owner, so the store rather than Dagger keeps one instance
     * per owner.
     */
    @Provides
    @ViewModels
    fun viewModels(viewModel: Provider<DeepDiveViewModel>): ViewModelProvider.Factory = viewModelFactory {
      initializer { viewModel.get() }
    }
  }
}
