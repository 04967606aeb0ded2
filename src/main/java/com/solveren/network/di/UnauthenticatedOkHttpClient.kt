package com.solveren.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifying [Qualifier] for an [OkHttpClient] instance configured without auth data.
 * @see AuthenticatedOkHttpClient for the version with auth data.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedOkHttpClient
