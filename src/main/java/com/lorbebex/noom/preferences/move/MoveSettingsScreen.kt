package com.lorbebex.noom.preferences.move

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreferenceCompat
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.android.settings.R
import com.solveren.android.settings.plus
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.preferences.PreferenceScreen

@Composable
fun MoveSettingsList(
    modifier: Modifier = Modifier,
    onPreferenceChanged: ((Preference) -> Unit)? = null,
    extension: PreferenceScreenMapperExtension? = PreferenceScreenMapperExtension.Noop,
) {
    // Keys are resolved here in the composable scope because the suspend mapper below runs outside
    // composition, where stringResource cannot be called.
    val slider = stringResource(R.string.key_exercise_steps)
    val switch = stringResource(R.string.key_smart_noom_walk_preference)
    PreferenceScreen(
        R.xml.exercise_tracker_preferences,
        modifier,
        (extension ?: PreferenceScreenMapperExtension.Noop) + object : PreferenceScreenMapperExtension {
            override suspend fun invoke(screen: PreferenceScreen) {
                // If either preference is absent from the inflated screen, the mapper returns
                // quietly and the switch keeps its default summary.
                val sliderPreference: SeekBarPreference = screen.findPreference(slider) ?: return
                val autoEnabledPref: SwitchPreferenceCompat = screen.findPreference(switch) ?: return
                // The auto-tracking switch summarizes the step count set on the manual slider.
                autoEnabledPref.summaryProvider = FormatStepsSummaryProvider(sliderPreference)
            }
        },
        onPreferenceChanged,
    )
}

/**
 * Wraps the move preference list in the theme, with an optional back-navigating app bar.
 */
@Composable
fun MoveSettingsScreen(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    showAppBar: Boolean = true,
    onPreferenceChanged: ((Preference) -> Unit)? = null,
    onPreparePreferences: PreferenceScreenMapperExtension? = PreferenceScreenMapperExtension.Noop,
    accentColor: Color = NoomColor.gold,
) {
    CompassTheme {
        // Only secondaryVariant is replaced with the accent color; every other color comes from
        // the enclosing CompassTheme.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(secondaryVariant = accentColor)) {
            Scaffold(
                modifier = modifier,
                topBar = {
                    if (showAppBar)
                        @Suppress("DEPRECATION")
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                BackButton(onClick = onDismiss)
                            },
                            backgroundColor = MaterialTheme.colors.background,
                        )
                },
                content = { padding ->
                    MoveSettingsList(
                        Modifier.padding(padding),
                        onPreferenceChanged,
                        onPreparePreferences
                    )
                },
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMoveSettingsScreen() {
    // The preview uses a no-op dismiss, so the app bar is shown with the gold accent.
    MoveSettingsScreen({})
}
