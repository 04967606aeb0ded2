/*
 * Removes a shared-preferences change listener when the Rx subscription holding this is cancelled,
 * so it stops receiving changes.
 */
package com.solveren.account

import android.content.SharedPreferences
import io.reactivex.functions.Cancellable

class PreferenceCancellable(
  private val preferences: SharedPreferences,
  private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Cancellable {

  override fun cancel() {
    preferences.unregisterOnSharedPreferenceChangeListener(listener)
  }
}
