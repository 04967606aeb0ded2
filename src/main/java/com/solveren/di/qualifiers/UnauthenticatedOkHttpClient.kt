package com.solveren.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger selector for an unauthenticated `OkHttpClient`.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedOkHttpClient
