/*
 * Defines the DataStore boolean preference key under which the caption setting is stored.
 */
@file:JvmName("CaptionStyleKt")

package com.solveren.bodyscan.prism

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

val captionPreferenceKey: Preferences.Key<Boolean> = booleanPreferencesKey("bodyscan.captions")
