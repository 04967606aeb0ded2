package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the debug preferences data store.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugPreferences
