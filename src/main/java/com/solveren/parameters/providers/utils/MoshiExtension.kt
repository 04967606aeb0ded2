/*
 * Decodes raw JSON parameter values with Moshi into the type that a ParameterKey describes. The
 * RawJson overload turns the bytes into a UTF-8 string and hands it to the String dispatcher. The
 * dispatcher picks a typed overload by the key's runtime class and casts the result back to T.
 * Single-value keys get an adapter from payloadType, while list, set and map keys build a
 * parameterized type from the container type and its element or key and value types. No exception
 * is caught here, so malformed JSON fails with whatever the adapter throws.
 */
package com.solveren.parameters.providers.utils

import com.solveren.network.json.RawJson
import com.solveren.parameters.JsonListParameterKey
import com.solveren.parameters.JsonListParameterWithDefaultKey
import com.solveren.parameters.JsonMapParameterKey
import com.solveren.parameters.JsonMapParameterWithDefaultKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.JsonParameterWithDefaultKey
import com.solveren.parameters.JsonSetParameterKey
import com.solveren.parameters.JsonSetParameterWithDefaultKey
import com.solveren.parameters.ParameterKey
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A null value or a null json field returns null before Moshi is used.
 */
fun <T : Any> Moshi.fromJson(value: RawJson?, parameterKey: ParameterKey<T>): T? =
    value?.json?.utf8()?.let { json -> fromJson(json, parameterKey) }

/**
 * The unchecked cast is needed because each branch returns the payload type of its own overload
 * while the caller asks for T. Key subtypes not listed here return null instead of throwing.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Moshi.fromJson(json: String, parameterKey: ParameterKey<T>): T? = when (parameterKey) {
    is JsonParameterKey -> fromJson(json, parameterKey)
    is JsonParameterWithDefaultKey -> fromJson(json, parameterKey)
    is JsonListParameterKey<*> -> fromJson(json, parameterKey)
    is JsonListParameterWithDefaultKey<*> -> fromJson(json, parameterKey)
    is JsonSetParameterKey<*> -> fromJson(json, parameterKey)
    is JsonSetParameterWithDefaultKey<*> -> fromJson(json, parameterKey)
    is JsonMapParameterKey<*, *> -> fromJson(json, parameterKey)
    is JsonMapParameterWithDefaultKey<*, *> -> fromJson(json, parameterKey)
    else -> null
} as T?

fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonParameterKey<T>) =
    adapter(parameterKey.payloadType).fromJson(json)

/**
 * No default value is read here, so a JSON null still decodes to null, just as for the plain key.
 */
fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonParameterWithDefaultKey<T>) =
    adapter(parameterKey.payloadType).fromJson(json)

/**
 * For example, payloadType List with payloadElementType String builds List<String>; a JSON null
 * decodes to null and is turned into an empty list.
 */
fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonListParameterKey<T>): List<T> =
    adapter<List<T>>(Types.newParameterizedType(parameterKey.payloadType, parameterKey.payloadElementType))
        .fromJson(json)
        .orEmpty()

fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonListParameterWithDefaultKey<T>): List<T> =
    adapter<List<T>>(Types.newParameterizedType(parameterKey.payloadType, parameterKey.payloadElementType))
        .fromJson(json)
        .orEmpty()

fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonSetParameterKey<T>): Set<T> =
    adapter<Set<T>>(Types.newParameterizedType(parameterKey.payloadType, parameterKey.payloadElementType))
        .fromJson(json)
        .orEmpty()

fun <T : Any> Moshi.fromJson(json: String, parameterKey: JsonSetParameterWithDefaultKey<T>): Set<T> =
    adapter<Set<T>>(Types.newParameterizedType(parameterKey.payloadType, parameterKey.payloadElementType))
        .fromJson(json)
        .orEmpty()

/**
 * Builds a three-part type such as Map with String keys and Int values, and turns a null decode
 * into an empty map.
 */
fun <K : Any, V : Any> Moshi.fromJson(json: String, parameterKey: JsonMapParameterKey<K, V>): Map<K, V> =
    adapter<Map<K, V>>(
        Types.newParameterizedType(
            parameterKey.payloadType,
            parameterKey.payloadKeyType,
            parameterKey.payloadValueType,
        )
    )
        .fromJson(json)
        .orEmpty()

fun <K : Any, V : Any> Moshi.fromJson(
    json: String,
    parameterKey: JsonMapParameterWithDefaultKey<K, V>
): Map<K, V> =
    adapter<Map<K, V>>(
        Types.newParameterizedType(
            parameterKey.payloadType,
            parameterKey.payloadKeyType,
            parameterKey.payloadValueType,
        )
    )
        .fromJson(json)
        .orEmpty()
