/*
 * Adds SharedPreferences helpers: a run-once Maybe gated by a boolean flag, an edit block that
 * commits synchronously, and JSON decoding of a stored string.
 */
package com.solveren.util

import android.content.SharedPreferences

import com.solveren.common.utils.JsonUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

fun <T> SharedPreferences.doOnce(key: String, block: () -> Maybe<T>): Maybe<T> {
    // A true flag completes empty; the flag is set only after block emits, so an empty or failing
    // block runs again next time.
    return Single
        .fromCallable { getBoolean(key, false) }
        .filter { !it }
        .flatMap { block() }
        .flatMap {
            Completable.fromCallable {
                edit().apply {
                    putBoolean(key, true)
                    commit()
                }
                Unit
            }.andThen(Maybe.just(it))
        }
}

fun SharedPreferences.editing(func: SharedPreferences.Editor.() -> Unit) {
    edit()
        .apply {
            func()
            commit()
        }
}

inline fun <reified T> SharedPreferences.getObjectFromJson(key: String): T? {
    return getString(key, null)?.let {
        val clazz = T::class.java
        JsonUtils.fromJson(it, clazz)
    }
}
