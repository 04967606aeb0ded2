/*
 * Wraps a plain list of preferences in one class, adding no behaviour.
 */
package com.solveren.ui.compose.preferences

import androidx.preference.Preference

class PreferencesWrapper(val prefs: List<Preference>)
