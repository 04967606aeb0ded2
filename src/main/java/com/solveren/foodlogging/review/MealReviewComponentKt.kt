/*
 * Builds a MealReviewComponent from the Application's own component; either cast throws
 * ClassCastException if the application or its component lacks the expected type.
 */
@file:JvmName("MealReviewComponentKt")

package com.solveren.foodlogging.review

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun MealReviewComponent(application: Application): MealReviewComponent {
    return DaggerMealReviewComponent.builder()
        .context(application)
        .dependencies(
            (application as ApplicationWithComponent<*>).component as MealReviewComponent.Dependencies
        )
        .build()
}
