/*
 * Dagger qualifier, retained at runtime, separating bindings of one type.
 */
package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountPreferences
