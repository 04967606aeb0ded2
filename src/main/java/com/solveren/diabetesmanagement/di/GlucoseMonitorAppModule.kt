/*
 * Tells Dagger which implementation to supply for four diabetes management interfaces. Each method
 * is an abstract @Binds with no body, so Dagger provides the parameter's implementation wherever
 * the return type is injected.
 */
package com.solveren.diabetesmanagement.di

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactoryImpl
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalyticsImpl
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper
import com.solveren.userTools.mapper.ToolMapper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
internal abstract class GlucoseMonitorAppModule {

    @Binds
    internal abstract fun diabetesManagementIntentFactory(impl: DiabetesManagementIntentFactoryImpl): DiabetesManagementIntentFactory

    @Binds
    @Singleton
    internal abstract fun diabetesNotificationHandler(
        impl: DiabetesNotificationHandlerImpl
    ): DiabetesNotificationHandler

    @Binds
    @IntoSet
    internal abstract fun glucoseMonitorToolMapper(impl: GlucoseMonitorMapper): ToolMapper

    @Binds
    @Singleton
    internal abstract fun bloodGlucoseAnalytics(
        impl: BloodGlucoseAnalyticsImpl
    ): BloodGlucoseAnalytics
}
