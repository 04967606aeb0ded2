/*
 * Dagger component that injects the sound settings screen, taking a preferences DataStore and a
 * Context from its Dependencies interface. Its module binds the preferences repo interface to its
 * implementation and supplies a ViewModelProvider.Factory, qualified with @ViewModels, that
 * obtains SoundSettingsViewModel from a Provider.
 */
package com.solveren.soundeffects.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.android.base.BaseComponent
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepo
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepoImpl
import com.solveren.soundeffects.settings.SoundSettingsActivity
import com.solveren.soundeffects.settings.SoundSettingsViewModel
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Component(
    dependencies = [
        SoundEffectsComponent.Dependencies::class,
    ],
    modules = [SoundEffectsComponent.SoundEffectsModule::class]
)
interface SoundEffectsComponent {

    fun inject(soundSettingsActivity: SoundSettingsActivity)

    @Module
    interface SoundEffectsModule {

        // Requests for SoundEffectsPreferencesRepo are served by SoundEffectsPreferencesRepoImpl,
        // with no factory method needed.
        @Binds
        fun soundEffectsPreferencesRepo(impl: SoundEffectsPreferencesRepoImpl): SoundEffectsPreferencesRepo

        companion object {
            @Provides
            @ViewModels
            fun viewModels(
                soundSettingsViewModel: Provider<SoundSettingsViewModel>
            ): ViewModelProvider.Factory = viewModelFactory {
                // The Provider is resolved only when the factory is asked for
                // SoundSettingsViewModel; no other ViewModel class has an initializer here.
                addInitializer(SoundSettingsViewModel::class) { soundSettingsViewModel.get() }
            }
        }
    }

    /**
     * Implemented outside this component; it supplies the bindings this component cannot create
     * itself.
     */
    interface Dependencies : BaseComponent.Dependencies {

        /**
         * The qualifier keeps this DataStore apart from other DataStore<Preferences> bindings.
         */
        @SoundEffectsPreferences
        fun soundEffectsPreferences(): DataStore<Preferences>

        fun context(): Context
    }
}
