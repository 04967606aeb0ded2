/*
 * Creates the meal breakdown graph from the Application instance.
 */
package com.solveren.foodlogging.breakdown

import android.app.Application

import com.solveren.android.base.ApplicationWithComponent

/**
 * The casts throw ClassCastException unless the application and its component have the expected
 * types.
 */
fun MealBreakdownComponent(application: Application): MealBreakdownComponent =
    DaggerMealBreakdownComponent.builder()
        .context(application)
        .dependencies((application as ApplicationWithComponent<*>).component as MealBreakdownComponent.Dependencies)
        .build()
