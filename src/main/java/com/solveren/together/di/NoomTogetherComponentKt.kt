/*
 * Builds a new NoomTogetherComponent on every call by casting the application's component to
 * Dependencies, and the build is reachable from a fragment, an activity or the application.
 */
@file:JvmName("NoomTogetherComponentKt")

package com.solveren.together.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.solveren.android.base.ApplicationWithComponent

/**
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.noomTogetherComponent(): NoomTogetherComponent = requireActivity().noomTogetherComponent()

fun Activity.noomTogetherComponent(): NoomTogetherComponent = application.noomTogetherComponent()

fun Application.noomTogetherComponent(): NoomTogetherComponent =
    DaggerNoomTogetherComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as NoomTogetherComponent.Dependencies)
        .build()
