/*
 * Groups the typed DataStore preference keys for locale, schema, version, database type and a
 * forced flag, so readers and writers share matching key names and value types.
 */
package com.solveren.wlc.databases.forcefooddb

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object ForceFoodDbPreferencesKeys {

    val localeKey = stringPreferencesKey("locale")
    val schemaKey = intPreferencesKey("schema")
    val versionKey = intPreferencesKey("version")
    val databaseTypeKey = intPreferencesKey("databaseType")
    val forcedKey = booleanPreferencesKey("forced")
}
