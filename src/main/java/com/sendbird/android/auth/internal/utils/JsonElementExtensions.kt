/*
 * Serializes JsonElement values through the shared GsonHolder.gson and converts them to Kotlin
 * types. Each converter catches whatever Gson throws, logs the expected type through Logger.dev,
 * and returns null, so callers only need to check for null.
 */
package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.log.Logger
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun JsonElement.toJson(): String {
    Logger.dev("toJson: $this")
    return GsonHolder.gson.toJson(this)
}

/**
 * Logs the element, then encodes the JSON text with the MIME_JSON content type for an OkHttp
 * request.
 */
internal fun JsonElement.toRequestBody(): RequestBody {
    Logger.dev("Request body: $this")
    return GsonHolder.gson.toJson(this).toRequestBody(MIME_JSON)
}

/**
 * Always returns the receiver unchanged and is never null, which matches the naming of the other
 * converters.
 */
internal fun JsonElement.toJsonElementOrNull(): JsonElement? {
    return this
}

internal fun JsonElement.toJsonArrayOrNull(): JsonArray? {
    // The type value appears only in the log message.
    val type = JsonArray::class
    return try {
        this.asJsonArray
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toJsonObjectOrNull(): JsonObject? {
    val type = JsonObject::class
    return try {
        this.asJsonObject
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toJsonObjectOrDefault(default: JsonObject): JsonObject {
    return this.toJsonObjectOrNull() ?: default
}

/**
 * Gson lets a one-element array act as its single item, so [5] gives 5. A numeric string such as
 * "7" is parsed, while "abc", null and objects give null.
 */
internal fun JsonElement.toLongOrNull(): Long? {
    val type = Long::class
    return try {
        this.asLong
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toIntOrNull(): Int? {
    val type = Int::class
    return try {
        this.asInt
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toFloatOrNull(): Float? {
    val type = Float::class
    return try {
        this.asFloat
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toDoubleOrNull(): Double? {
    val type = Double::class
    return try {
        this.asDouble
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Gson parses a string with Boolean.parseBoolean, so "yes" gives false rather than null.
 */
internal fun JsonElement.toBooleanOrNull(): Boolean? {
    val type = Boolean::class
    return try {
        this.asBoolean
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

internal fun JsonElement.toStringOrNull(): String? {
    val type = String::class
    return try {
        this.asString
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}
