/*
 * Creates a TelehealthComponent whose dependencies are the application's component and whose
 * Context is the given activity context.
 */
package com.solveren.telehealth

import android.app.Application
import android.content.Context

import com.solveren.android.base.ApplicationWithComponent

/**
 * The casts throw ClassCastException if the app, or its component, lacks the expected types.
 */
fun TelehealthComponent(
    application: Application,
    activityContext: Context
): TelehealthComponent =
    DaggerTelehealthComponent.builder()
        .dependencies(
            (application as ApplicationWithComponent<*>).component as TelehealthComponent.Dependencies
        )
        .context(activityContext)
        .build()
