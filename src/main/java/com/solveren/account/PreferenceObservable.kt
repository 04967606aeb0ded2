package com.solveren.account

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PreferenceObservable<T>(
  private val preferences: SharedPreferences,
  private val forKey: String,
  private val source: SharedPreferencesDataSource<T>
) :
  ObservableOnSubscribe<Option<T>> {

  override fun subscribe(emitter: ObservableEmitter<Option<T>>) {
    val listener = PreferenceChangeListener(forKey, emitter, preferences, source)
    // Registered before the current value is read, so a change saved meanwhile still arrives;
    // the value is read and sent under the listener's lock, as its changes are, so the last one
    // sent is the latest.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Unregisters the listener when the subscription ends.
    emitter.setCancellable(PreferenceCancellable(preferences, listener))
    synchronized(listener) {
      val jsonValue = preferences.getString(source.key, null)
      var value: T? = null

      if (jsonValue != null) {
        value = source.adapter.fromJson(jsonValue)
      }

      // RxJava 2 rejects null in onNext, so a missing key is sent as None.
      emitter.onNext(value.toOption())
    }
  }
}
