package com.solveren.account

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * [SharedPreferencesDataSource] is a helper that allows you to work with a flow of [T] in a type safe manner
 * instead of accessing shared preferences directly.
 *
 * To save:
 * // [savableStuff] is of type [Stuff]
 * SharedPreferencesDataSource(sharedPreferences, moshi, "someKey", Stuff::class.java).save(savableStuff)
 *
 * To subscribe:
 * // [subscription] is of type Flow<Stuff?>
 * val subscription = SharedPreferencesDataSource(sharedPreferences, moshi, "someKey", Stuff::class.java).getFlow()
 *
 * You must either be in a suspended function or a coroutine scope to collect from the flow.
 *
 * To collect:
 * // collect or transform
 * lifecycleScope.launch {
 *   subscription.collect { stuffMaybe: Stuff? ->
 *     // do things with the Stuff
 *   }
 * }
 *
 */
open class SharedPreferencesDataSource<T> internal constructor(
  private val accountPreferences: SharedPreferences,
  moshi: Moshi,
  internal val key: String,
  clazz: Class<T>) {

  /**
   * Every read and write of this key goes through this adapter, so the stored JSON always follows
   * the shape of T.
   */
  internal val adapter: JsonAdapter<T> = moshi.adapter(clazz)

  /**
   * Each call builds a separate shared observable, so the single listener is shared only by
   * collectors of the flow returned from that same call.
   */
  internal fun getFlow(): Flow<T?> {
    // One shared preference listener for all collectors; the latest value is replayed to new ones
    val observable = Observable.create(PreferenceObservable(accountPreferences, key, this))
      .replay(1)
      .refCount()

    // The Option stream is turned into nullable values, so a missing key reaches collectors as
    // null.
    return ConvertedFlow(observable.asFlow())
  }

  internal fun save(item: T?) {
    // apply() updates memory at once and writes to disk later; registered change listeners are
    // notified of this key.
    accountPreferences.edit().putString(key, adapter.toJson(item)).apply()
  }
}
