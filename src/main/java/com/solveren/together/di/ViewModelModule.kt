/*
 * Supplies the ViewModelProvider.Factory qualified with @ViewModels, which creates
 * NoomTogetherFriendsViewModel through Dagger.
 */
package com.solveren.together.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.solveren.together.friends.ui.NoomTogetherFriendsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object ViewModelModule {

    @Provides
    @ViewModels
    fun viewModels(
        friendsVm: Provider<NoomTogetherFriendsViewModel>
    ): ViewModelProvider.Factory =
        InitializerViewModelFactoryBuilder().apply {
            // The Provider defers construction, so the view model is built only when the factory
            // is asked for it, not when the factory is made.
            addInitializer(NoomTogetherFriendsViewModel::class) { friendsVm.get() }
        }.build()
}
