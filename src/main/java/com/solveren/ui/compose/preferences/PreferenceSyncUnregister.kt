/*
 * Removes the given change listener from sharedPrefs when invoked, fitting a no-argument cleanup
 * lambda.
 */
package com.solveren.ui.compose.preferences

import android.content.SharedPreferences

internal class PreferenceSyncUnregister(
    private val sharedPrefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
  override fun invoke() {
    sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
  }
}
