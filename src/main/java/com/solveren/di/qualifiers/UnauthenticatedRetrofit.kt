package com.solveren.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger selector for an unauthenticated `Retrofit` instance.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedRetrofit
