/*
 * Builds a new FitOnComponent on each call from the application's component, and the casts throw
 * ClassCastException when the Application or its component has the wrong type.
 */
@file:JvmName("FitOnComponentKt")

package com.solveren.exercise.video.fiton.di

import android.app.Activity
import android.app.Application
import android.content.Context
import com.solveren.android.base.ApplicationWithComponent

fun Context.fitonComponent() = (applicationContext as Application).fitOnComponent()

fun Activity.fitonComponent() = application.fitonComponent()

fun Application.fitOnComponent(): FitOnComponent =
    DaggerFitOnComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as FitOnComponent.Dependencies)
        .build()
