/*
 * Runtime-retained Dagger qualifier marking the Retrofit that the signed-URL API is built from.
 */
package com.solveren.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticatedRetrofit
