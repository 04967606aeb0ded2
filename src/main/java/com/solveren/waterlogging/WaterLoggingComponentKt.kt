/*
 * Fragment, Activity and Application extensions that return a WaterLoggingComponent, each
 * delegating up to the Application.
 */
@file:JvmName("WaterLoggingComponentKt")

package com.solveren.waterlogging

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.solveren.android.base.ApplicationWithComponent

fun Fragment.waterLoggingComponent(): WaterLoggingComponent {
  return requireActivity().waterLoggingComponent()
}

fun Activity.waterLoggingComponent(): WaterLoggingComponent {
  return application.waterLoggingComponent()
}

/**
 * Each call builds a new component, so scoped objects are not shared across calls; the casts throw
 * ClassCastException if the types don't match.
 */
fun Application.waterLoggingComponent(): WaterLoggingComponent {
  return DaggerWaterLoggingComponent.builder()
    .dependencies((this as ApplicationWithComponent<*>).component as WaterLoggingComponent.Dependencies)
    .build()
}
