/*
 * Qualifier that marks the analytics preferences DataStore binding, retained at runtime.
 */
package com.solveren.analytics.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsPreferences
