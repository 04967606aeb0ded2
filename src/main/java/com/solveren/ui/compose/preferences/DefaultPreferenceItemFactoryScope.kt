/*
 * Renders one AndroidX Preference as a Compose item by checking its runtime type and passing it to
 * the matching composable along with the scope's click callback. The scope keeps the screen and
 * callback it was built with. DefaultItem is the per-preference dispatch it provides.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import androidx.preference.SeekBarPreference
import androidx.preference.TwoStatePreference

/**
 * Implements ItemFactoryScope by keeping the screen and optional click callback as given. A null
 * callback is passed on to each item unchanged.
 */
internal class DefaultPreferenceItemFactoryScope(
    override val onPreferenceClicked: ((Preference) -> Unit)?,
    override val preferenceScreen: PreferenceScreen,
) : ItemFactoryScope {

    @Composable
    override fun DefaultItem(preference: Preference, index: Int) {
        // Hidden preferences render nothing.
        if (!preference.isVisible) { return }
        when {
            // Checked before the plain TwoStatePreference case because a CheckBoxPreference is
            // also a TwoStatePreference and would otherwise be drawn as a switch.
            preference is TwoStatePreference && preference is CheckBoxPreference -> {
                CheckboxPreferenceItem(preference, onPreferenceClicked)
            }
            preference is TwoStatePreference -> {
                SwitchPreferenceItem(preference, onPreferenceClicked)
            }
            preference is SeekBarPreference -> {
                SliderPreference(preference, onPreferenceClicked)
            }
            preference is PreferenceCategory -> {
                // TODO what styling/typography should we use here?
                Text(
                    text = preference.title.toString(),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.overline,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                )
            }
            preference is ListPreference -> {
                ListPreferenceItem(preference, onPreferenceClicked)
            }
            else -> {
                // Any type not matched above falls back to the generic row.
                PreferenceItem(
                    preference = preference,
                    onClick = onPreferenceClicked,
                    primaryWidget = preference.defaultTrailingWidget(),
                )
            }
        }
    }
}
