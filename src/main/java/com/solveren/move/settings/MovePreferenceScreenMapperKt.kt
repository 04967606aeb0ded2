package com.solveren.move.settings

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.children

internal fun PreferenceScreen.addAll(other: PreferenceScreen): PreferenceScreen {
    for (preference in other.children) {
        // Only add it if a pref with the same key doesn't already exist
        if (this.findPreference<Preference>(preference.key) == null) {
            // Orders each added preference after everything already on the screen.
            preference.order = this.preferenceCount
            // Detaches it from the inflated screen so it has only one parent.
            preference.parent?.removePreference(preference)
            this.addPreference(preference)
        }
    }
    return this
}
