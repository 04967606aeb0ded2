@file:JvmName("NullOrEmptyConverterFactoryKt")

package com.solveren.network.retrofit

import retrofit2.Retrofit

/**
 * Adds an instance of [NullOrEmptyConverterFactory] ahead of the other converter
 * factories of the [Retrofit] instance
 */
public fun Retrofit.appendNullOrEmptyConverter(): Retrofit {
    return newBuilder().apply {
        // Index 0 puts this factory first, so it runs before every existing converter.
        converterFactories().add(0, NullOrEmptyConverterFactory())
    }.build()
}
