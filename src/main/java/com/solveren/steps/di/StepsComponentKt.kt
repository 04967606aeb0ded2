/*
 * Builds a new steps component from the application's component, which must implement the steps
 * dependency interface, or the cast throws.
 */
package com.solveren.steps.di

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

internal fun Application.stepsComponent(): StepsComponent =
    DaggerStepsComponent.builder()
        .dependencies(
            (this as ApplicationWithComponent<*>).component as StepsComponent.Dependencies
        )
        .build()
