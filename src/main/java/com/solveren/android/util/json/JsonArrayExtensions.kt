package com.solveren.android.util.json

import com.solveren.common.utils.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

@JvmInline
value class JsonArrayExtensions(
    val jsonArray: JSONArray,
) {

    /**
     * Equivalent to calling getJSONObject(int) for each element of the array.
     * Returns the converted elements as a list.
     */
    fun toJsonObjectList(): List<JSONObject> = List(jsonArray.length()) { i ->
        jsonArray.getJSONObject(i)
    }

    /**
     * Equivalent to calling JsonUtils.fromJson(jsonArray.getString(i), T::class.java) for each
     * element of the array. Returns the converted elements as a list.
     */
    inline fun <reified T> toObjectList(): List<T> = List(jsonArray.length()) { i ->
        JsonUtils.fromJson(jsonArray.getString(i), T::class.java)
    }

    /**
     * Equivalent to calling getString(int) for each element of the array.
     * Returns the converted elements as a set.
     */
    fun toStringSet(): Set<String> = buildSet {
        // Duplicates collapse, so ["a", "a"] gives a single element, and first-seen order is kept.
        for (i in 0 until jsonArray.length()) {
            add(jsonArray.getString(i))
        }
    }

    /**
     * Equivalent to calling optJSONObject(i) for each element of the array, if ALL of those
     * elements are not null, this returns the list of the array elements, otherwise, it
     * returns null. This is particularly useful for nested arrays of JSON objects.
     */
    fun toJsonObjectListOrNull(): List<JSONObject>? {
        // optJSONObject gives null for any element that is not an object, such as a string or
        // nested array.
        val list = List<JSONObject?>(jsonArray.length()) { i ->
            jsonArray.optJSONObject(i)
        }
        // One such element nulls the whole result, so [{}, 1] gives null, while an empty array
        // gives an empty list.
        return if (list.all { it != null }) {
            list.filterNotNull()
        } else {
            null
        }
    }
}

val JSONArray.noom: JsonArrayExtensions
    inline get() = JsonArrayExtensions(this)
