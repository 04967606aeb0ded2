package com.solveren.data.retrofit

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts api parameters of any type that moshi supports, other than String, to strings
 * using the matching moshi adapter.
 */
class MoshiStringConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // Returning null lets Retrofit use its default String conversion, so plain strings are not
        // wrapped in JSON quotes.
        return if (type == String::class.java) {
            null
        } else {
            // Parameter annotations are not passed to moshi.
            MoshiStringConverter(moshi.adapter<Any>(type, emptySet<Annotation>()))
        }
    }
}
