package com.solveren.wlc.databases.forcefooddb

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * These names are the stored keys; renaming one orphans values already saved.
 */
object ForceFoodDbPreferencesKeys {

    val localeKey = PreferencesKeys.stringKey("locale")
    val schemaKey = PreferencesKeys.intKey("schema")
    val versionKey = PreferencesKeys.intKey("version")
    val databaseTypeKey = PreferencesKeys.intKey("databaseType")
    val forcedKey = PreferencesKeys.booleanKey("forced")
}
