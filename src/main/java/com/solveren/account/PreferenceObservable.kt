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
    val jsonValue = preferences.getString(source.key, null)
    var value: T? = null

    if (jsonValue != null) {
      value = source.adapter.fromJson(jsonValue)
    }

    // RxJava 2 rejects null in onNext, so a missing key is sent as None.
    emitter.onNext(value.toOption())
    // The current value is emitted first; later changes arrive only through this listener.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Unregisters the listener when the subscription ends.
    emitter.setCancellable(PreferenceCancellable(preferences, listener))
  }
}
