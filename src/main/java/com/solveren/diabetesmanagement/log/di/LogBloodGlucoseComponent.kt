/*
 * Wires the blood glucose logging screen. The builder takes the launching Intent and a
 * Dependencies implementation, and both must be supplied before build. The module derives the view
 * model's Params from that Intent. ViewModelModule exposes a ViewModelProvider.Factory that pulls
 * the view model from the graph.
 */
package com.solveren.diabetesmanagement.log.di

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.android.base.BaseComponent
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel
import com.solveren.diabetesmanagement.log.data.MealContextProvider
import com.solveren.diabetesmanagement.log.data.MealContextProviderImpl
import com.solveren.program.ProgramDateProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Io
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.atCurrentZone
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

@Component(
    dependencies = [LogBloodGlucoseComponent.Dependencies::class],
    modules = [LogBloodGlucoseComponent.Module::class]
)
@LogBloodGlucoseScope
interface LogBloodGlucoseComponent {
    fun inject(activity: LogBloodGlucoseActivity)

    /**
     * Everything the graph takes from outside; the application-level component must implement this
     * interface.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun glucoseMonitorRepo(): GlucoseMonitorRepository
        fun bloodGlucoseAnalytics(): BloodGlucoseAnalytics
        fun flowRunner(): FlowEffectRunner
        fun programDateProvider(): ProgramDateProvider
        @Io
        fun ioDispatcher(): CoroutineDispatcher
    }

    @Component.Builder
    interface Builder {
        /**
         * Binds the Intent under the activity qualifier so provideParams can read its extras.
         */
        @BindsInstance
        fun intent(@IntentQualifier(LogBloodGlucoseActivity::class) intent: Intent): Builder
        fun dependencies(dependencies: Dependencies): Builder

        fun build(): LogBloodGlucoseComponent
    }

    @dagger.Module(
        includes = [
            ViewModelModule::class
        ]
    )
    abstract class Module {

        companion object {
            @Provides
            fun provideParams(
                programDate: ProgramDateProvider,
                @IntentQualifier(LogBloodGlucoseActivity::class) intent: Intent
            ): LogBloodGlucoseViewModel.Params {
                // Example: an extra holding epoch milliseconds becomes that instant at the current
                // zone; when it yields null, the program's selected date-time is used instead.
                val timestamp = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
                val timeOfReading = if (timestamp != null) {
                    Instant.ofEpochMilli(timestamp).atCurrentZone()
                } else {
                    programDate.selectedZonedDateTime
                }
                return LogBloodGlucoseViewModel.Params(zonedDateTime = timeOfReading)
            }
        }

        /**
         * Any request for MealContextProvider is satisfied by MealContextProviderImpl, built
         * through its injected constructor.
         */
        @Binds
        abstract fun bindContextProvider(
            contextProvider: MealContextProviderImpl
        ): MealContextProvider
    }

    @dagger.Module
    object ViewModelModule {

        @ViewModels
        @Provides
        fun viewModels(viewModel: Provider<LogBloodGlucoseViewModel>): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                viewModel.get()
            }
        }
    }
}
