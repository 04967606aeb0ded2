/*
 * Builds a FoodSearchComponent from the Application. The Application's component must implement
 * FoodSearchComponent.Dependencies, or the casts throw ClassCastException.
 */
@file:JvmName("FoodSearchComponentKt")

package com.solveren.foodlogging.refactor

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun FoodSearchComponent(application: Application) = DaggerFoodSearchComponent.builder()
    .context(application)
    .dependencies((application as ApplicationWithComponent<*>).component as FoodSearchComponent.Dependencies)
    .build()
