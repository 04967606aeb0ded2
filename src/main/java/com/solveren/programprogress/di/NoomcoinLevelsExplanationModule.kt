/*
 * Supplies a ViewModelProvider.Factory, tagged @ViewModels, that gets the levels-explanation
 * ViewModel from Dagger.
 */
package com.solveren.programprogress.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.solveren.programprogress.levels.NoomcoinLevelsExplanationViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
object NoomcoinLevelsExplanationModule {

    @Provides
    @ViewModels
    fun viewModels(
        viewModelProvider: Provider<NoomcoinLevelsExplanationViewModel>
    ): ViewModelProvider.Factory {
        return viewModelFactory {
            // The lambda runs each time the factory creates a ViewModel, and it fetches a new
            // instance through the Provider at that moment.
            initializer { viewModelProvider.get() }
        }
    }
}
