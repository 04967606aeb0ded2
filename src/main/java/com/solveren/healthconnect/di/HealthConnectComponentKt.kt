/*
 * Creates Health Connect components by pulling the Dependencies from the application's own
 * component, and each call builds a new instance.
 */
package com.solveren.healthconnect.di

import android.app.Application
import androidx.activity.ComponentActivity
import com.solveren.android.base.ApplicationWithComponent

fun healthConnectComponent(app: Application): HealthConnectComponent =
    healthConnectComponentBuilder(app).build()

fun healthConnectComponent(activity: ComponentActivity): HealthConnectComponent =
    healthConnectComponent(activity.applicationContext as Application)

/**
 * Both casts throw ClassCastException when the app or its component lacks the expected type.
 */
fun healthConnectComponentBuilder(app: Application): DaggerHealthConnectComponent.Builder =
    DaggerHealthConnectComponent.builder()
        .dependencies(((app as ApplicationWithComponent<*>).component as HealthConnectComponent.Dependencies))
