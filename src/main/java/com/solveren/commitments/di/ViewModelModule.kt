/*
 * Builds a factory that creates CommitmentsViewModel from its Dagger provider, and a
 * ViewModelProvider that stores view models for the fragment.
 */
package com.solveren.commitments.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.solveren.commitments.ui.CommitmentsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object ViewModelModule {

    @Provides
    @ViewModels
    fun viewModels(inputProvider: Provider<CommitmentsViewModel>): ViewModelProvider.Factory {
        return InitializerViewModelFactoryBuilder().apply {
            addInitializer(CommitmentsViewModel::class) { inputProvider.get() }
        }.build()
    }

    @Provides
    @ViewModels
    fun viewModelProvider(fragment: Fragment, @ViewModels factory: ViewModelProvider.Factory) =
        ViewModelProvider(fragment, factory)
}
