/*
 * Builds a preference summary from a seek bar's current step count, formatted for the default
 * locale and placed into a string resource.
 */
package com.lorbebex.noom.preferences.move

import androidx.preference.Preference
import androidx.preference.SeekBarPreference

import com.solveren.android.settings.R

import java.text.NumberFormat

class FormatStepsSummaryProvider(private val stepsPicker: SeekBarPreference) :
    Preference.SummaryProvider<Preference> {
    private val formatter: NumberFormat = NumberFormat.getNumberInstance()

    override fun provideSummary(preference: Preference): CharSequence {
        // Uses the constructor's seek bar, not the preference argument; 10000 shows as "10,000" in
        // English.
        return preference.context.getString(
            R.string.summary_smart_noom_walk_preference,
            formatter.format(stepsPicker.value)
        )
    }

}
