/*
 * Creates the component from an Application whose component implements Dependencies; with any
 * other application, the casts throw ClassCastException.
 */
@file:JvmName("MaintenanceModeComponentKt")

package com.solveren.maintenancemode

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun MaintenanceModeComponent(application: Application): MaintenanceModeComponent =
    DaggerMaintenanceModeComponent.builder()
        .context(application)
        .dependencies(
            (application as ApplicationWithComponent<*>).component as MaintenanceModeComponent.Dependencies
        )
        .build()
