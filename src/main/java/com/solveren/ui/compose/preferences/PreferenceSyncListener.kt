/*
 * Turns SharedPreferences change callbacks for one key into Unit signals on a producer channel,
 * after copying the stored value into the matching Preference subclass.
 */
package com.solveren.ui.compose.preferences

import android.content.SharedPreferences

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import androidx.preference.TwoStatePreference

import kotlinx.coroutines.channels.ProducerScope

/**
 * Listens for changes to [forKey] in [sharedPrefs]. upon a change, this listener refreshes
 * [syncPreference] from the stored value and then notifies [scope].
 */
internal class PreferenceSyncListener(
    private val forKey: String,
    private val scope: ProducerScope<Unit>,
    private val sharedPrefs: SharedPreferences,
    private val syncPreference: Preference,
) : SharedPreferences.OnSharedPreferenceChangeListener {
  override fun onSharedPreferenceChanged(
      sharedPreferences: SharedPreferences?,
      key: String?,
  ) {
    // A null key never equals the non-null forKey, so it refreshes and sends nothing.
    if (key == forKey) {
      // refresh
      syncPreference.run {
        when (this) {
          is TwoStatePreference -> {
            // Each getter takes the current value as its default, so a missing entry leaves the
            // preference unchanged. Types not listed are not refreshed but still signal.
            isChecked = sharedPrefs.getBoolean(forKey, isChecked)
          }
          is SeekBarPreference -> {
            value = sharedPrefs.getInt(forKey, value)
          }
          is EditTextPreference -> {
            text = sharedPrefs.getString(forKey, text)
          }
          is ListPreference -> {
            value = sharedPrefs.getString(forKey, value)
          }
          is MultiSelectListPreference -> {
            values = sharedPrefs.getStringSet(forKey, values)
          }
        }
      }
      // trySend never suspends inside the callback, and its result is ignored.
      scope.trySend(Unit)
    }
  }
}
