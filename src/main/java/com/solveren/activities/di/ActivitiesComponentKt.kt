/*
 * Builds an ActivitiesComponent on demand from an Activity or Fragment, taking its parent
 * dependencies from the application's component.
 */
@file:JvmName("ActivitiesComponentKt")

package com.solveren.activities.di

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

import com.solveren.android.base.ApplicationWithComponent

fun Activity.activitiesComponent(): ActivitiesComponent {
    // Each call builds a new component, so ActivitiesScope instances are not shared between calls.
    return (applicationContext as Application).activitiesComponentBuilder()
        .activity(this)
        .build()
}

fun Fragment.activitiesComponent(): ActivitiesComponent {
    return requireActivity().activitiesComponent()
}

fun Application.activitiesComponentBuilder(): ActivitiesComponent.Builder =
    DaggerActivitiesComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as ActivitiesComponent.Dependencies)
