/*
 * Builds the analytics init component from a Context through the Dagger factory.
 */
@file:JvmName("AnalyticsInstallInitializerKt")

package com.solveren.analytics.install

import android.content.Context

import com.solveren.analytics.di.AnalyticsInitComponent
import com.solveren.analytics.di.DaggerAnalyticsInitComponent

/**
 * Each call creates a new component instance, so component-scoped objects are not shared between
 * calls.
 */
fun Context.getComponent(): AnalyticsInitComponent {
    return DaggerAnalyticsInitComponent.factory().create(this)
}
