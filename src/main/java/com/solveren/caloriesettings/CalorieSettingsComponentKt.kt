/*
 * Builds the component from the Application and uses its app-wide component as Dependencies; if
 * either type does not match, the cast throws ClassCastException.
 */
package com.solveren.caloriesettings

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

internal fun CalorieSettingsComponent(application: Application) = DaggerCalorieSettingsComponent.builder()
    .context(application)
    .dependencies((application as ApplicationWithComponent<*>).component as CalorieSettingsComponent.Dependencies)
    .build()
