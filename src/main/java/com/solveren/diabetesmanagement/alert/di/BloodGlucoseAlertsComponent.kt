/*
 * Wires the blood glucose alerts settings screen with Dagger. Outside objects such as the
 * preferences store, analytics, context, flow runner and parameters arrive through Dependencies.
 * The component binds the settings repository implementation and exposes a
 * ViewModelProvider.Factory that builds the settings view model. Dependencies must be set on the
 * builder before build, and inject fills the settings activity's members.
 */
package com.solveren.diabetesmanagement.alert.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.android.base.BaseComponent
import com.solveren.di.DiabetesManagementPreferences
import com.solveren.diabetesmanagement.alert.BloodGlucoseAlertsSettingsViewModel
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepository
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import dagger.Binds
import dagger.Component
import dagger.Provides
import javax.inject.Provider

@BloodGlucoseAlertsScope
@Component(
    dependencies = [BloodGlucoseAlertsComponent.Dependencies::class],
    modules = [BloodGlucoseAlertsComponent.Module::class, BloodGlucoseAlertsComponent.ViewModelModule::class]
)
interface BloodGlucoseAlertsComponent {
    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): BloodGlucoseAlertsComponent
    }

    interface Dependencies : BaseComponent.Dependencies {
        /**
         * The qualifier selects this feature's preferences DataStore from any other DataStore the
         * dependencies expose.
         */
        @DiabetesManagementPreferences
        fun preferences(): DataStore<Preferences>
        fun bloodGlucoseAnalytics(): BloodGlucoseAnalytics
        fun context(): Context
        fun flowRunner(): FlowEffectRunner
        fun parameters(): Parameters
    }

    @dagger.Module
    abstract class Module {
        /**
         * Each request for the repository interface is met with the Impl class.
         */
        @Binds
        internal abstract fun bindDiabetesAlertSettingsRepository(
            repo: DiabetesAlertSettingsRepositoryImpl
        ): DiabetesAlertSettingsRepository
    }

    fun inject(activity: BloodGlucoseAlertsSettingsActivity)

    @dagger.Module
    object ViewModelModule {

        @Provides
        @ViewModels
        fun viewModels(
            viewModel: Provider<BloodGlucoseAlertsSettingsViewModel>
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    // The Provider is called inside the initializer, so a new view model is
                    // created only when the ViewModelProvider has none stored for that owner.
                    viewModel.get()
                }
            }
        }
    }
}
