/*
 * Builds a Health Connect component from the Application and re-exports its manager and
 * preferences repo to the app-level graph.
 */
package com.solveren.healthconnect.di

import android.app.Application
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object HealthConnectAppModule {
    /**
     * Singleton scope makes this graph build the component only once, and both providers below
     * read from that same instance.
     */
    @Provides
    @Singleton
    fun provideHealthConnectComponent(app: Application): HealthConnectComponent =
        healthConnectComponent(app)

    @Provides
    @Singleton
    fun provideHealthConnectManager(healthConnectComponent: HealthConnectComponent): HealthConnectManager =
        healthConnectComponent.healthConnectManager()

    @Provides
    @Singleton
    fun provideHealthConnectPreferencesRepo(healthConnectComponent: HealthConnectComponent): HealthConnectPreferencesRepo =
        healthConnectComponent.healthConnectPreferencesRepo()
}
