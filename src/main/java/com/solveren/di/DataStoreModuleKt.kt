@file:JvmName("DataStoreModuleKt")

package com.solveren.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Extension function on the context for creating a preferences data store on the given context
 * @param name The name you want to call the preferences store (corresponds to the .preferences_pb file name on disk). Make this
 * whatever you want as long as there is not some custom logic where a class seeks out that particular file by name.
 */
internal fun Context.preferencesDataStore(name: String, migrations: List<DataMigration<Preferences>> = emptyList()) = PreferenceDataStoreFactory.create(
    migrations = migrations,
    produceFile =  { applicationContext.preferencesDataStoreFile(name) },
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
