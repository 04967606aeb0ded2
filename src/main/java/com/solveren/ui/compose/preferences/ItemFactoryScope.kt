/*
 * Contract for an item factory: the screen being rendered, an optional click callback, and a
 * default per-preference renderer.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.runtime.Composable
import androidx.preference.Preference
import androidx.preference.PreferenceScreen

interface ItemFactoryScope {
    val preferenceScreen: PreferenceScreen
    val onPreferenceClicked: ((Preference) -> Unit)?

    @Composable fun DefaultItem(preference: Preference, index: Int)
}
