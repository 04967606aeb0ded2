/*
 * Holds the DataStore preference keys that control whether body scan content is shown.
 */
package com.solveren.bodyscan.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object BodyScanKeys {
    /**
     * The dismissal limit is stored as text, so its readers and writers must agree on one format.
     */
    val dismissBodyScanUntil: Preferences.Key<String> = stringPreferencesKey("dismissBodyScanUntil")
    val isShowBodyScan: Preferences.Key<Boolean> = booleanPreferencesKey("isShowBodyScan")
}
