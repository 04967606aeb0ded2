/*
 * Sends the current decoded value to an Rx emitter whenever the watched key changes, re-reading
 * storage rather than using the callback's arguments.
 */
package com.solveren.account

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.ObservableEmitter

class PreferenceChangeListener<T>(
  private val forKey: String,
  private val emitter: ObservableEmitter<Option<T>>,
  private val preferences: SharedPreferences,
  private val source: SharedPreferencesDataSource<T>
) :
  SharedPreferences.OnSharedPreferenceChangeListener {

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    // Uses the same lock as the initial read in PreferenceObservable, so sends happen one at a
    // time.
    if (key == forKey) synchronized(this) {
      val jsonValue = preferences.getString(source.key, null)
      var value: T? = null

      if (jsonValue != null) {
        value = source.adapter.fromJson(jsonValue)
      }

      // A missing key is sent as an empty Option.
      emitter.onNext(value.toOption())
    }
  }
}
