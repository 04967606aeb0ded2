package com.solveren.bodyscan.di

import android.app.Application

import androidx.activity.ComponentActivity

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.services.locateOrRegister

/**
 * Throws ClassCastException if the Application is not an ApplicationWithComponent or its component
 * lacks these dependencies.
 */
internal fun Application.bodyScanComponent(): BodyScanComponent {
    return locateOrRegister {
        DaggerBodyScanComponent.builder()
            .dependencies((this as ApplicationWithComponent<*>).component as BodyScanComponent.Dependencies)
            .build()
    }
}

/**
 * Creates a new activity subcomponent on every call, so unscoped Prism and view-model bindings are
 * not shared between calls.
 */
internal fun ComponentActivity.bodyScanComponent(): BodyScanActivityComponent {
    return application
        .bodyScanComponent()
        .activityComponentFactory()
        .create(this)
}
