/*
 * Provides the WorkManager singleton and a configuration whose worker factory is the injected
 * DaggerWorkerFactory.
 */
package com.solveren.service.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * WorkManager and the worker factories that build injected workers.
 */
@Module
class WorkManagerModule {

    /**
     * Scoped as a singleton, so every injection gets the same delegating factory instance.
     */
    @Provides
    @Singleton
    fun provideDefaultDelegatingFactory(): DelegatingWorkerFactory = DelegatingWorkerFactory()

    /**
     * Not scoped, so each injection builds a new configuration around the factory.
     */
    @Provides
    fun provideWorkManagerConfiguration(daggerWorkerFactory: DaggerWorkerFactory): Configuration =
        Configuration.Builder()
            .setWorkerFactory(daggerWorkerFactory)
            .build()

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
