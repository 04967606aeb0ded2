/*
 * Shows the sound effects settings screen. On creation it builds a Dagger component from the
 * application's dependencies, injects the view-model factory, then renders Compose UI from the
 * view model's store state. User actions go back through the same store's send, so the store both
 * holds and changes the screen's state. Injection must come before any use of the view model.
 */
package com.solveren.soundeffects.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.soundeffects.di.DaggerSoundEffectsComponent
import com.solveren.soundeffects.di.SoundEffectsComponent
import com.solveren.soundeffects.di.ViewModels
import com.solveren.ui.compose.setContent
import javax.inject.Inject

class SoundSettingsActivity : ComponentActivity() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily, so factory is first read on first access; that must follow inject.
     */
    private val viewModel: SoundSettingsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws at launch unless the application supplies these dependencies.
        @Suppress("UNCHECKED_CAST")
        DaggerSoundEffectsComponent.builder()
            .dependencies((application as ApplicationWithComponent<SoundEffectsComponent.Dependencies>).component)
            .build()
            .inject(this)

        setContent {
            val state = viewModel.store.state.collectAsStateWithLifecycle()
            // A constant key sends Load once per composition, and again when the activity is
            // recreated.
            LaunchedEffect(key1 = true) {
                viewModel.store.send(SoundSettings.Action.Load)
            }
            SoundEffectsSettingsScreen(
                state = state.value,
                dispatch = viewModel.store::send
            )
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, SoundSettingsActivity::class.java)
    }
}
