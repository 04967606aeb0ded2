/*
 * Singleton Dagger component, built from a bound Context, that exposes the install-referrer
 * attribution use case with its dependencies wired in.
 */
package com.solveren.analytics.di

import android.content.Context
import com.solveren.analytics.install.InstallReferrerAttributionUseCase
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AnalyticsInitComponent {
    fun referrerInitializer(): InstallReferrerAttributionUseCase

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AnalyticsInitComponent
    }
}
