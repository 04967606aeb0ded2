package com.solveren.android.util

import android.content.SharedPreferences
import androidx.core.content.edit
import arrow.core.Option
import arrow.core.toOption
import com.solveren.common.utils.JsonUtils
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.reflect.typeOf

/**
 * Observes the object stored as a JSON string under [key], parsed with [moshi] and wrapped in an [Option].
 */
inline fun <reified T : Any> SharedPreferences.observableOptionJson(moshi: Moshi, key: String): Observable<Option<T>> =
    Observable.create<Option<T>> { emitter ->
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
                if (changedKey == key) {
                    val value = getString(key, null)?.let { json ->
                        // no adapter for the type means no value
                        val adapter: JsonAdapter<T>? = try {
                            // Moshi throws IllegalArgumentException when it cannot create an
                            // adapter for the type.
                            moshi.adapter(typeOf<T>().toMoshiType())
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        adapter?.fromJsonOrNull(json)
                    }
                    // A missing key or unparsable JSON emits None.
                    emitter.onNext(value.toOption())
                }
            }

        val value = getString(key, null)?.let { json ->
            // no adapter for the type means no value
            val adapter: JsonAdapter<T>? = try {
                moshi.adapter(typeOf<T>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(json)
        }
        emitter.onNext(value.toOption())

        registerOnSharedPreferenceChangeListener(listener)

        emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
    }.replay(1)
        .refCount()

/**
 * Observes the object stored as a JSON string under [key], wrapped in an [Option].
 */
inline fun <reified T : Any> SharedPreferences.observableOptionJson(key: String): Observable<Option<T>> =
    Observable.create<Option<T>> { emitter ->
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
                if (changedKey == key) {
                    emitter.onNext(getObjectFromJson<T>(key).toOption())
                }
            }

        emitter.onNext(getObjectFromJson<T>(key).toOption())
        registerOnSharedPreferenceChangeListener(listener)

        emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
    }.replay(1)
        .refCount()

/**
 * Null when the key is absent.
 */
inline fun <reified T> SharedPreferences.getObjectFromJson(key: String): T? =
    getString(key, null)?.let { JsonUtils.fromJson(it, T::class.java) }

/**
 * Observes shared preferences changes for the specified key.
 */
fun <T : Any> SharedPreferences.observable(
    forKey: String,
    block: SharedPreferences.(key: String) -> T
): Observable<T> {
    // replay(1) with refCount() shares one listener among all subscribers and hands late
    // subscribers the latest value; the listener is unregistered once the last subscriber
    // disposes.
    return Observable.create<T> { emitter ->
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == forKey) {
                    emitter.onNext(this@observable.block(forKey))
                }
            }

        // Calling emitter.onNext within the context of this handler provides warm-up observable
        // behavior.
        // i.e. pull the value out immediately upon subscription
        emitter.onNext(this@observable.block(forKey))

        registerOnSharedPreferenceChangeListener(listener)

        // The cancellable keeps a strong reference to the listener, which SharedPreferences itself
        // holds only weakly, so updates keep arriving while subscribed.
        emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
    }.replay(1)
        .refCount()
}

/**
 * Observes shared preferences changes for the specified key.
 */
fun <T> SharedPreferences.flow(
    forKey: String,
    block: SharedPreferences.(key: String) -> T
): Flow<T> =
    callbackFlow {

        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == forKey) {
                    // The trySend result is ignored, so a value the channel cannot accept is
                    // dropped.
                    trySend(block(forKey))
                }
            }

        // Calling trySend within the context of this handler provides warm-up
        // behavior.
        // i.e. pull the value out immediately upon collection
        trySend(block(forKey))

        registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow fails if
        // the block returns without it.
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

/**
 * Runs [block] only while the boolean flag stored under [key] is not set, and sets the flag once [block] emits a
 * value. If the flag is already set, the block is not run and an empty [Maybe] is returned.
 */
fun <T : Any> SharedPreferences.doOnce(key: String, block: () -> Maybe<T>): Maybe<T> {
    // The flag is read on subscription. It is set only after block emits, so an empty or failing
    // block leaves it unset and block runs again next time.
    return Single.fromCallable { getBoolean(key, false) }
        .filter { !it }
        .flatMap { block() }
        .flatMap { result ->
            Completable.fromCallable {
                // edit defaults to apply(): memory updates at once, the disk write is
                // asynchronous.
                edit {
                    putBoolean(key, true)
                }
            }
                .andThen(Maybe.just(result))
        }
}

/**
 * Nothing is written until the Single is subscribed.
 */
fun SharedPreferences.editingRx(block: SharedPreferences.Editor.() -> Unit): Single<Unit> {
    return Single.fromCallable {
        edit {
            this.block()
        }
    }
}
/**
 * Defaults are never returned because contains is checked first; a value stored under another type
 * throws ClassCastException.
 */
inline fun <reified T> SharedPreferences.getOrNull(key: String): T? = if (contains(key)) {
    when (T::class) {
        String::class -> getString(key, "")
        Int::class -> getInt(key, 0)
        Boolean::class -> getBoolean(key, false)
        Float::class -> getFloat(key,0f)
        Long::class -> getLong(key,0L)
        else -> {
            // read data from json
            getObjectFromJson<T>(key)
        }
    } as T
} else {
    null
}
