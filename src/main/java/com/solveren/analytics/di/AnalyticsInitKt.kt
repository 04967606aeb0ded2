/*
 * Context extension giving access to the preferences DataStore named analytics.
 */
@file:JvmName("AnalyticsInitKt")

package com.solveren.analytics.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.analyticsPreferences by preferencesDataStore(name = "analytics")
