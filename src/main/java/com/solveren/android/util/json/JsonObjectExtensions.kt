/*
 * Copies a JSONObject's entries into a map from String to String through the noom wrapper.
 */
package com.solveren.android.util.json

import org.json.JSONObject

@JvmInline
value class JsonObjectExtensions(
    private val jsonObject: JSONObject,
) {

    /**
     * Each value goes through getString, which turns non-string values into their text form.
     */
    fun toStringMap(): Map<String, String> = jsonObject.keys()
        .asSequence()
        .map { it to jsonObject.getString(it) }
        .toList()
        .toMap()
}

val JSONObject.noom: JsonObjectExtensions
    inline get() = JsonObjectExtensions(this)
