/*
 * Builds a new FaceScanComponent on each call from the application's component, which must
 * implement FaceScanComponent.Dependencies or the cast throws.
 */
@file:JvmName("FaceScanComponentKt")

package com.solveren.facescan

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Activity.faceScanComponent(): FaceScanComponent {
    return application.faceScanComponent()
}

fun Application.faceScanComponent(): FaceScanComponent {
    return DaggerFaceScanComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as FaceScanComponent.Dependencies)
        .build()
}
