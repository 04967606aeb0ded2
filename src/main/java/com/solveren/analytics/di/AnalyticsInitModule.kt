/*
 * Dagger module for the analytics component. It binds NoomAnalyticsImpl as the NoomAnalytics
 * implementation and provides singleton Firebase Analytics and the analytics preferences
 * DataStore. The DataStore is tagged with the AnalyticsPreferences qualifier, so each injection
 * point must request it by that qualifier.
 */
package com.solveren.analytics.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.solveren.analytics.NoomAnalytics
import com.solveren.analytics.NoomAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AnalyticsInitModule {

    @Binds
    internal abstract fun bindAnalytics(impl: NoomAnalyticsImpl): NoomAnalytics

    companion object {

        @Provides
        @Singleton
        internal fun firebaseAnalytics(): FirebaseAnalytics {
            return Firebase.analytics
        }

        @Provides
        @Singleton
        @AnalyticsPreferences
        internal fun installReferrerPreferences(context: Context): DataStore<Preferences> {
            return context.analyticsPreferences
        }
    }
}
