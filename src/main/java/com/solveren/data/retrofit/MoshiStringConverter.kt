/*
 * Serializes a value to a JSON string through the wrapped Moshi adapter.
 */
package com.solveren.data.retrofit

import com.squareup.moshi.JsonAdapter
import retrofit2.Converter

internal class MoshiStringConverter<T>(private val adapter: JsonAdapter<T>) : Converter<T, String> {
    override fun convert(value: T): String = adapter.toJson(value)
}
