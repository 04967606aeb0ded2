@file:JvmName("MoshiExtensionsKt")

package com.solveren.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Parse this [JSON][json] string into the receiver type [T], or `null` if there is any issue
 * parsing.
 *
 * ```kotlin
 * val model: MyModel? = myModelAdapter fromJsonOrNull source
 * ```
 *
 * @param json The string to parse.
 * @return An object of type T, or `null` if there was an issue parsing.
 */
infix fun <T> JsonAdapter<T>.fromJsonOrNull(json: String): T? =
    try {
        // A malformed document throws IOException and a type mismatch throws JsonDataException.
        // Both become null, so a caller can't tell these failures apart.
        fromJson(json)
    }
    catch (_: IOException) {
        null
    }
    catch (_: JsonDataException) {
        null
    }

/**
 * Returns the [JSON][JsonAdapter.toJson] string representation of the receiver [value], or `null` if
 * there is any issue creating the representation.
 *
 * @param value The object to create a JSON string representation of.
 * @return The JSON string representation of [value], or `null` if there was an issue creating it.
 */
infix fun <T> JsonAdapter<T>.toJsonOrNull(value: T): String? =
    try {
        // Only JsonDataException is turned into null. Any other exception from the adapter still
        // propagates.
        toJson(value)
    }
    catch (_: JsonDataException) {
        null
    }

/**
 * Reified variant of [JsonAdapter.fromJsonOrNull]:
 *
 * ```kotlin
 * val result: MyResult = moshi fromJsonOrNull source
 * ```
 */
inline infix fun <reified T> Moshi.fromJsonOrNull(json: String) =
    try {
        // Moshi throws IllegalArgumentException when it can't build an adapter for the type. That
        // becomes null, so parsing is skipped and the whole call returns null.
        adapter<T>(moshiTypeOf<T>())
    }
    catch (_: IllegalArgumentException) {
        // No adapter available for T
        null
    }
        ?.fromJsonOrNull(json)

/**
 * Reified variant of [JsonAdapter.toJsonOrNull]:
 *
 * ```kotlin
 * val string = moshi toJsonOrNull result
 * ```
 *
 * Returns `null` instead of throwing when creating the adapter or the string.
 */
inline infix fun <reified T : Any> Moshi.toJsonOrNull(value: T) =
    try {
        // A missing adapter yields null here, the same as a failure while writing the string.
        adapter<T>(moshiTypeOf<T>())
    }
    catch (_: IllegalArgumentException) {
        // No adapter available for T
        null
    }
        ?.toJsonOrNull(value)

/**
 * Returns a [JsonAdapter] for the **inferred** type parameter [T].
 *
 * The **inferred** type parameter is required for this function to function correctly. Don't pass
 * the type as any kind of type parameter (generic or otherwise); this function will always infer
 * the parameter.
 */
inline fun <reified T> Moshi.adapter(): JsonAdapter<T> = adapter(moshiTypeOf<T>())

/**
 * Returns a [JsonAdapter] for the **inferred** type parameter [T], or `null` if none is available.
 *
 * The **inferred** type parameter is required for this function to function correctly. Don't pass
 * the type as any kind of type parameter (generic or otherwise); this function will always infer
 * the parameter.
 */
inline fun <reified T> Moshi.adapterOrNull(): JsonAdapter<T>? =
    try {
        // A missing adapter is reported as null rather than as an exception.
        adapter(moshiTypeOf<T>())
    }
    catch (_: IllegalArgumentException) {
        null
    }

/**
 * Parses [json] into the reified type [T]:
 *
 * ```kotlin
 * val result: MyResult = moshi fromJson source
 * ```
 */
@Suppress("NOTHING_TO_INLINE")
inline infix fun <reified T> Moshi.fromJson(json: String): T =
    adapter<T>().fromJson(json)!!

/**
 * Returns the JSON string for [value] using the adapter for [Any]:
 *
 * ```kotlin
 * val string = moshi toJson result
 * ```
 */
infix fun Moshi.toJson(value: Any): String = adapter<Any>().toJson(value)
