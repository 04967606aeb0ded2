/*
 * Lets Kotlin callers create a Retrofit service from a reified type argument.
 */
@file:JvmName("RetrofitExtensionsKt")

package com.solveren.network.retrofit

import retrofit2.Retrofit

public inline fun <reified T : Any> Retrofit.create(): T {
    return create(T::class.java)
}
