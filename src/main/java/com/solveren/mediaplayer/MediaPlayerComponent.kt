/*
 * Dagger component for the media player that takes a Context instance and a Dependencies provider
 * from the application's own component, and injects MediaPlayerService and MediaPlayerFragment.
 * mediaPlayerComponent() builds it by casting the Application to ApplicationWithComponent and its
 * component to Dependencies.
 */
package com.solveren.mediaplayer

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.legacylogger.Logger
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.Main
import com.solveren.util.coroutines.MainSupervisor
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Singleton scope is tied to one component instance, and each mediaPlayerComponent() call builds a
 * new component, so scoped objects are not shared between calls.
 */
@Singleton
@Component(
    dependencies = [MediaPlayerComponent.Dependencies::class],
    modules = [MediaModule::class],
)
public interface MediaPlayerComponent {
    /**
     * Bindings this component takes from outside; the application's component has to implement
     * this interface for the cast below to succeed.
     */
    public interface Dependencies : BaseComponent.Dependencies {
        public fun logger(): Logger
        public fun mediaPlayerRepository(): MediaPlayerRepository
        public fun parameters(): Parameters
        public fun mediaStateRepository(): MediaStateService
        public fun mediaPlayerLauncher(): MediaPlayerLauncher
        @MediaPlayerPreferences
        public fun mediaPlayerPreferences(): DataStore<Preferences>
        public fun mediaplayerModuleInterop(): MediaplayerModuleInterop
        @MainSupervisor
        public fun mainScope(): CoroutineScope
        @Main
        public fun mainDispatcher(): CoroutineDispatcher
        public fun mixpanelClient(): MixpanelClient
    }

    @Component.Builder
    public interface Builder {
        public fun build(): MediaPlayerComponent

        @BindsInstance
        public fun context(context: Context): Builder

        public fun dependencies(dependencies: Dependencies): Builder
    }

    public fun inject(mediaPlayerService: MediaPlayerService)

    public fun inject(mediaPlayerFragment: MediaPlayerFragment)
}

public fun Application.mediaPlayerComponent(): MediaPlayerComponent {
    // Either cast throws ClassCastException if the Application is not an ApplicationWithComponent
    // or its component does not implement Dependencies.
    val dependencies = (this as ApplicationWithComponent<*>).component as MediaPlayerComponent.Dependencies

    return DaggerMediaPlayerComponent.builder()
        .context(this)
        .dependencies(dependencies)
        .build()
}

/**
 * Going through applicationContext lets any Context, such as an Activity or Service, reach the
 * Application.
 */
public fun Context.mediaPlayerComponent(): MediaPlayerComponent = (this.applicationContext as Application).mediaPlayerComponent()
