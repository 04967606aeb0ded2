package com.solveren.network.retrofit

import com.squareup.moshi.JsonAdapter
import retrofit2.Converter

/** Converter which serializes values of type [T] to Strings using the provided
 * [JsonAdapter] instance
 */
internal class MoshiStringConverter<T: Any>(
    private val adapter: JsonAdapter<T>
): Converter<T, String> {
    /**
     * The output is JSON text, so a String value comes out wrapped in quotes.
     */
    override fun convert(value: T): String = adapter.toJson(value)
}
