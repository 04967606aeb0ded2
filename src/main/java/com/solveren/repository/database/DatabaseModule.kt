/*
 * Provides the app's Room database to dependency injection, built from the given context under a
 * fixed file name.
 */
package com.solveren.repository.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    /**
     * Singleton scope means every consumer in the component shares this one instance over the same
     * file.
     */
    @Provides
    @Singleton
    fun provideDatabase(appContext: Context): AppDatabase =
        Room
            .databaseBuilder(
                appContext,
                AppDatabase::class.java,
                "noom.db"
            )
            .build()
}
