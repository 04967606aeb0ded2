/*
 * Adds reified adapter lookup to Moshi plus OrNull variants that turn Moshi's lookup, parse and
 * data-shape exceptions into null rather than letting them propagate.
 */
@file:JvmName("MoshiExtensionsKt")

package com.solveren.data.json

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException

inline fun <reified T> Moshi.adapter(): com.squareup.moshi.JsonAdapter<T> {
    return adapter(T::class.java)
}

/**
 * Returns null when Moshi can find no adapter for T; other exceptions still propagate.
 */
inline fun <reified T> Moshi.adapterOrNull(): com.squareup.moshi.JsonAdapter<T>? {
    return try {
        adapter(T::class.java)
    } catch (e: IllegalArgumentException) {
        // thrown if IllegalArgumentException as defined by Moshi:
        // "is thrown if a suitable JsonAdapter for type cannot be obtained"
        null
    }
}

fun <T> com.squareup.moshi.JsonAdapter<T>.fromJsonOrNull(json: String): T? {
    return try {
        fromJson(json)
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        // Covers well-formed JSON whose shape does not fit T.
        null
    }
}

fun <T> com.squareup.moshi.JsonAdapter<T>.toJsonOrNull(value: T): String? {
    return try {
        toJson(value)
    } catch (e: JsonDataException) {
        null
    }
}
