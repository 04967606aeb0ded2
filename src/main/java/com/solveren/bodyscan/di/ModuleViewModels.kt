/*
 * Supplies the activity graph's view-model factory and a named coroutine scope tied to the
 * activity's lifecycle.
 */
package com.solveren.bodyscan.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.viewModelFactory

import com.solveren.bodyscan.home.BodyScanListViewModel
import com.solveren.bodyscan.settings.BodyScanSettingsViewModel
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel

import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@dagger.Module
object ModuleViewModels {
    /**
     * The activityScope name keeps this scope apart from the IoSupervisor-qualified scope in the
     * parent graph; it is cancelled when the activity is destroyed.
     */
    @Provides
    @Named("activityScope")
    internal fun activityScope(
        activity: ComponentActivity
    ): CoroutineScope {
        return activity.lifecycleScope
    }

    /**
     * Providers defer construction, so a view model is built only when ViewModelProvider asks for
     * its class and holds no cached instance.
     */
    @Provides
    internal fun provideViewModels(
        onboardingViewModel: Provider<BodyScanFlowViewModel>,
        scanListViewModel: Provider<BodyScanListViewModel>,
        settingsViewModel: Provider<BodyScanSettingsViewModel>,
    ): ViewModelProvider.Factory {
        // Requesting a class that has no initializer registered here makes the generated factory
        // throw IllegalArgumentException.
        return viewModelFactory {
            addInitializer(BodyScanFlowViewModel::class) {
                onboardingViewModel.get()
            }
            addInitializer(BodyScanListViewModel::class) {
                scanListViewModel.get()
            }
            addInitializer(BodyScanSettingsViewModel::class) {
                settingsViewModel.get()
            }
        }
    }
}
