package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType

internal val MIME_JSON = "application/json; charset=utf-8".toMediaType()

/** A missing key, a JSON null or a value of another type all read as null. */
internal fun JsonObject.getStringOrNull(key: String): String? = get(key)?.toStringOrNull()

internal fun JsonObject.getLongOrNull(key: String): Long? = get(key)?.toLongOrNull()

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long = getLongOrNull(key) ?: default

internal fun JsonObject.getIntOrNull(key: String): Int? = get(key)?.toIntOrNull()

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int = getIntOrNull(key) ?: default

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? = get(key)?.toBooleanOrNull()

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean = getBooleanOrNull(key) ?: default

internal fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? = get(key)?.toJsonObjectOrNull()

internal fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject =
    getJsonObjectOrNull(key) ?: default

internal fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = get(key)?.toJsonArrayOrNull()

/** The array's string elements; other elements are skipped. Null when the key holds no array. */
internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? = getJsonArrayOrNull(key)?.toStringList()

internal fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> =
    getAsStringListOrNull(key) ?: default

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? =
    getJsonArrayOrNull(key)?.toJsonObjectList()

/** Adds the property only when value is not null. */
internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    when (value) {
        null -> return
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is com.google.gson.JsonElement -> add(key, value)
        else -> add(key, JsonPrimitive(value.toString()))
    }
}

/** The object's string-valued properties as a map; others are skipped. */
internal fun JsonObject.toStringMap(): Map<String, String> =
    entrySet().mapNotNull { (key, value) -> value.toStringOrNull()?.let { key to it } }.toMap()
