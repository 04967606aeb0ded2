/*
 * Converts the top-level entries of a JSONObject into a map from key to value string.
 */
package com.solveren.util

import org.json.JSONObject

@JvmInline
value class JsonObjectExtensions(private val jsonObject: JSONObject) {
    fun toMap() : Map<String, String> = mapOf(*jsonObject.keys().asSequence().map { it to jsonObject.getString(it) }.toList().toTypedArray())
}
