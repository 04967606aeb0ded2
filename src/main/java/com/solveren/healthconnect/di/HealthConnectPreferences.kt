/*
 * Qualifier that separates Health Connect's DataStore<Preferences> binding from others, retained
 * at runtime.
 */
package com.solveren.healthconnect.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HealthConnectPreferences
