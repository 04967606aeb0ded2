/*
 * Dagger qualifier marking the analytics module's private SharedPreferences binding.
 */
package com.solveren.analytics

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalAnalyticsPreferences
