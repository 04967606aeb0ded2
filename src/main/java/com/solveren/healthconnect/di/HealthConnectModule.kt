/*
 * Dagger module for Health Connect. It binds the manager and preferences repo interfaces to their
 * implementations, supplies a nullable platform client, and builds a ViewModel factory for three
 * screens from injected providers.
 */
package com.solveren.healthconnect.di

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectManagerImpl
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo
import com.solveren.healthconnect.data.HealthConnectPreferencesRepoImpl
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyViewModel
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptViewModel
import com.solveren.logger.NoomLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
interface HealthConnectModule {
    @Binds
    fun healthConnectManager(impl: HealthConnectManagerImpl): HealthConnectManager

    @Binds
    fun healthConnectPreferencesRepo(impl: HealthConnectPreferencesRepoImpl): HealthConnectPreferencesRepo

    companion object {
        /**
         * When getOrCreate throws, the error is logged and null is returned instead of an
         * exception, so every injectee must handle null. The provider is unscoped, so each
         * injection calls getOrCreate again.
         */
        @Provides
        fun provideHealthConnectClient(context: Context): HealthConnectClient? =
            runCatching { HealthConnectClient.getOrCreate(context) }
                .onFailure { NoomLogger.log(it) }
                .getOrNull()

        /**
         * The ViewModels qualifier lets this factory be injected without clashing with other
         * ViewModelProvider.Factory bindings.
         */
        @ViewModels
        @Provides
        fun viewModels(
            healthConnectPermissionsPromptViewModel: Provider<HealthConnectPermissionsPromptViewModel>,
            healthConnectPrivacyPolicyViewModel: Provider<HealthConnectPrivacyPolicyViewModel>,
            pedometerPermissionFallbackViewModel: Provider<PedometerPermissionFallbackViewModel>,
        ): ViewModelProvider.Factory = viewModelFactory {
            // The factory runs the initializer whose type matches the requested class, and each
            // run asks its Provider for an instance. A class that is not listed here makes the
            // factory throw.
            initializer { healthConnectPermissionsPromptViewModel.get() }
            initializer { healthConnectPrivacyPolicyViewModel.get() }
            initializer { pedometerPermissionFallbackViewModel.get() }
        }
    }
}
