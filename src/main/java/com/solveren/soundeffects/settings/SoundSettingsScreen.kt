/*
 * Renders the sound settings screen from a State and sends user actions through a dispatch
 * function. SoundEffectsSettingsScreen puts dispatch into a composition local so the private
 * Content composable can read it without a parameter. It then draws an app bar whose back action
 * finishes the hosting activity, followed by either a full-size loading indicator or the
 * preference list. Content inflates an XML preference screen and sets the toggle's checked value
 * from State. Clicks on that toggle become a ToggleSoundEffects action rather than a direct
 * change.
 */
package com.solveren.soundeffects.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.preference.PreferenceScreen
import androidx.preference.TwoStatePreference
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.soundeffects.R
import com.solveren.soundeffects.settings.SoundSettings.Action
import com.solveren.soundeffects.settings.SoundSettings.State
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.preferences.ComposeXmlPreferences
import com.solveren.ui.compose.preferences.PreferenceScreen as NoomPreferenceScreen

/**
 * Carries the screen's dispatch function to nested composables, which read it through
 * LocalDispatch.current.
 */
private val LocalDispatch = localDispatchOf<SoundSettings.Action>()

@Composable
fun SoundEffectsSettingsScreen(
    state: State,
    dispatch: (Action) -> Unit
) {
    // The activity is resolved from the current context so the back arrow can finish it.
    val activity = LocalContext.getActivity()

    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        SoundSettingsTheme {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NoomAppBar(
                    title = stringResource(id = R.string.sound_settings),
                    onBack = activity::finish,
                    1.gp,
                )

                // Loading fills the remaining space with a spinner, while Content needs the loaded
                // toggle value.
                when (state) {
                    State.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())
                    is State.Content -> Content(state)
                }
            }
        }
    }
}

@OptIn(ComposeXmlPreferences::class)
@Composable
private fun Content(
    state: State.Content
) {
    // Content only gets a dispatch if it is called inside the provider set up by
    // SoundEffectsSettingsScreen.
    val dispatch = LocalDispatch.current
    // The same string serves as the lookup key in the XML screen and as the match in onClick, so
    // both refer to the same preference.
    val enableSoundEffectsPreference =
        stringResource(id = R.string.key_enable_sound_effects)

    NoomPreferenceScreen(
        xmlRes = R.xml.sound_settings_preferences,
        extension = object : PreferenceScreenMapperExtension {
            override suspend fun invoke(screen: PreferenceScreen) {
                val enableSoundEffects = screen.findPreference<TwoStatePreference>(
                    enableSoundEffectsPreference
                )

                // If the XML holds no TwoStatePreference under this key, the lookup yields null
                // and nothing is set. Otherwise the checked value is taken from state each time
                // the mapper runs.
                enableSoundEffects?.isChecked = state.soundEffectsEnabled
            }
        },
        onClick = { preference ->
            when (preference.key) {
                // Clicks on any other key are ignored. The toggle's new value comes back through
                // the next state, not from the click itself.
                enableSoundEffectsPreference -> dispatch(Action.ToggleSoundEffects)
            }
        }
    )
}

/**
 * Nests a MaterialTheme inside CompassTheme that copies the current colors and typography and
 * overrides a few slots. For example, h6 takes the h3 style and subtitle1 takes p2.
 */
@Composable
fun SoundSettingsTheme(content: @Composable () -> Unit) {
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                secondaryVariant = NoomColor.gold,
                onSecondary = NoomColor.white
            ),
            typography = MaterialTheme.typography.copy(
                h6 = MaterialTheme.typography.h3,
                subtitle1 = NoomTypography.p2
            ),
            content = content
        )
    }
}

@Composable
@Preview
private fun SoundEffectsSettingsScreenPreview() {
    // Shows the loaded state with sound effects on, using a dispatch that does nothing.
    SoundEffectsSettingsScreen(State.Content(true)) {}
}
