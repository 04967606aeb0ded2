/*
 * Supplies, under the ViewModels qualifier, a ViewModelProvider.Factory that knows a single class,
 * NoomcoinRewardsViewModel, and builds it from the injected Provider.
 */
package com.solveren.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Suppress("unused")
@Module
internal interface NoomcoinRewardsModule {

    companion object {

        @Provides
        @[ViewModels]
        fun viewModels(
            viewModelProvider: Provider<NoomcoinRewardsViewModel>
        ): ViewModelProvider.Factory {
            // Provider.get() runs only when the ViewModel store has no instance yet, so each store
            // gets its own injected view model. Asking this factory for any other class makes it
            // throw.
            return InitializerViewModelFactoryBuilder().apply {
                addInitializer(NoomcoinRewardsViewModel::class) {
                    viewModelProvider.get()
                }
            }.build()
        }
    }
}
