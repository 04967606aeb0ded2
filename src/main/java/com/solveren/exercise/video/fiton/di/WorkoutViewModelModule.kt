/*
 * Supplies the @ViewModels factory, which knows only WorkoutViewModel, and asking it for any other
 * class throws IllegalArgumentException.
 */
package com.solveren.exercise.video.fiton.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object WorkoutViewModelModule {

    @Provides
    @ViewModels
    fun viewModels(
        viewModelProvider: Provider<WorkoutViewModel>,
    ): ViewModelProvider.Factory = viewModelFactory {
        addInitializer(WorkoutViewModel::class) {
            // Each get() builds a new WorkoutViewModel, so reuse comes from the owner's
            // ViewModelStore.
            viewModelProvider.get()
        }
    }
}
