/*
 * Runtime-retained Dagger qualifier that keeps this binding apart from others of its type.
 */
package com.solveren.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedMoshiRetrofit
