/*
 * Builds a new SettingsComponent per call. Both casts throw ClassCastException unless the
 * application is an ApplicationWithComponent whose component implements
 * SettingsComponent.Dependencies.
 */
@file:JvmName("SettingsComponentKt")

package com.solveren.android.settings

import android.app.Application
import android.content.Context
import com.solveren.android.base.ApplicationWithComponent

fun SettingsComponent(application: Application, activityContext: Context): SettingsComponent =
    DaggerSettingsComponent.builder()
        .dependencies((application as ApplicationWithComponent<*>).component as SettingsComponent.Dependencies)
        .context(activityContext)
        .build()
