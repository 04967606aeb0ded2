/*
 * Dagger module for force-food-db storage: it provides a singleton Preferences DataStore kept in a
 * file named forceFoodDb, and binds the repo interface to its implementation as a singleton.
 */
package com.solveren.wlc.databases.forcefooddb

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Suppress("UnusedReceiverParameter")
@Module
interface ForceFoodDbDataModule {

    companion object {

        /**
         * DataStore work runs on an IO scope with a SupervisorJob, so one failed child does not
         * cancel the scope; the qualifier keeps this store apart from other Preferences stores.
         */
        @Provides
        @Singleton
        @ForceFoodDbPreferences
        fun forceFoodDbPreferences(
            context: Context
        ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("forceFoodDb") },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )
    }

    @Binds
    @Singleton
    fun forceFoodDbDataRepo(
        forceFoodDbDataRepoImpl: ForceFoodDbDataRepoImpl
    ): ForceFoodDbDataRepo
}
