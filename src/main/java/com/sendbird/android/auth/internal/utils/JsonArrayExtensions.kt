/*
 * Converts strings, collections and Gson arrays into each other. The list converters hand each
 * element to the JsonElement converters in this package and drop any element they reject, so bad
 * elements never throw.
 */
package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Returns null for malformed JSON, and also for valid JSON that is not an array, because
 * asJsonArray throws on an object or a primitive.
 */
internal fun String.parseAsJsonArray(): JsonArray? {
    return try {
        JsonParser.parseString(this).asJsonArray
    } catch (e: Exception) {
        null
    }
}

internal fun Collection<*>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    // Elements of any other type, including null and nested collections, are skipped without
    // notice.
    forEach {
        when (it) {
            is Char -> jsonArray.add(it)
            is String -> jsonArray.add(it)
            is Number -> jsonArray.add(it)
            is Boolean -> jsonArray.add(it)
            is JsonElement -> jsonArray.add(it)
            else -> {}
        }
    }
    return jsonArray
}

/**
 * Each converter appends to destination and returns that same list, so a caller can fill a list it
 * already holds.
 */
internal fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject> = mutableListOf()): List<JsonObject> {
    for (item in this) {
        item.toJsonObjectOrNull()?.let { destination.add(it) }
    }
    return destination
}

/**
 * For example, [1, "2", {}] gives [1, 2]: the string is parsed, and the object fails and is
 * dropped.
 */
internal fun JsonArray.toLongList(destination: MutableList<Long> = mutableListOf()): List<Long> {
    for (item in this) {
        item.toLongOrNull()?.let { destination.add(it) }
    }
    return destination
}

internal fun JsonArray.toStringList(destination: MutableList<String> = mutableListOf()): List<String> {
    for (item in this) {
        item.toStringOrNull()?.let { destination.add(it) }
    }
    return destination
}

internal fun JsonArray.isNotEmpty(): Boolean = !isEmpty
