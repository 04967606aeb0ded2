/*
 * Declares a singleton-scoped Dagger component for alerts, built from Dependencies that supply a
 * DiabetesAlertsRepository and Parameters. Its nested Module binds implementations of the alerts
 * repository and the notification processor helper. Both bindings are marked as singletons.
 */
package com.solveren.diabetesmanagement.alert.di

import com.solveren.android.base.BaseComponent
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelperImpl
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl
import com.solveren.parameters.Parameters
import dagger.Binds
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [DiabetesAlertsComponent.Dependencies::class])
interface DiabetesAlertsComponent {

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): DiabetesAlertsComponent
    }

    interface Dependencies : BaseComponent.Dependencies {
        /**
         * Despite the method name, this supplies DiabetesAlertsRepository, the alerts store, not
         * the settings repository.
         */
        fun diabetesAlertSettingsRepository(): DiabetesAlertsRepository

        fun parameters(): Parameters
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @Singleton
        internal abstract fun bindDiabetesAlertsRepository(
            repo: DiabetesAlertsRepositoryImpl
        ): DiabetesAlertsRepository

        @Binds
        @Singleton
        internal abstract fun bindDiabetesNotificationProcessorHelper(
            repo: DiabetesNotificationProcessorHelperImpl
        ): DiabetesNotificationProcessorHelper
    }
}
