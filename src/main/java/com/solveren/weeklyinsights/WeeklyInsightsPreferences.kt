/*
 * Qualifier that separates a weekly insights binding from others of the same type.
 */
package com.solveren.weeklyinsights

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WeeklyInsightsPreferences
