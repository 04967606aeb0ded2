/*
 * Wraps a JSONArray whose elements are read as strings, either parsing each element into an object
 * of a reified type or collecting the elements into a set.
 */
package com.solveren.util

import com.solveren.common.utils.JsonUtils
import org.json.JSONArray
import org.json.JSONException

@JvmInline
value class JsonArrayExtensions(val jsonArray: JSONArray) {

    @Throws(JSONException::class)
    inline fun<reified T> toObjectList(): List<T> {
        val list = ArrayList<T>()
        for (i in 0 until jsonArray.length()) {
            val jsonString = jsonArray.getString(i)
            // Each element must be a JSON string that JsonUtils can parse into T, and the list
            // keeps the array's order.
            list.add(JsonUtils.fromJson(jsonString, T::class.java))
        }
        return list
    }

    @Throws(JSONException::class)
    fun toStringSet(): Set<String> {
        // The hash set drops duplicate strings and does not keep the array's order.
        val set: MutableSet<String> = HashSet()
        for (i in 0 until jsonArray.length()) {
            set.add(jsonArray.getString(i))
        }
        return set
    }
}
