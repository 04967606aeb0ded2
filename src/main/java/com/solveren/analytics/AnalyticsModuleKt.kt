/*
 * Names the SharedPreferences file that holds the module's analytics state.
 */
package com.solveren.analytics

internal const val ANALYTICS_PREFERENCES_KEY = "analytics.preferences"
