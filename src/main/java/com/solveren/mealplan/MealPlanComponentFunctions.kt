/*
 * Resolve the meal plan component from a fragment, an activity or an application, each delegating
 * down to the application. Every call builds a new component, so MealPlanScope bindings are shared
 * only within one returned instance.
 */
@file:JvmName("MealPlanComponentKt")

package com.solveren.mealplan

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

import com.solveren.android.base.ApplicationWithComponent

fun Fragment.mealPlanComponent(): MealPlanComponent =
    requireActivity().mealPlanComponent()

fun Activity.mealPlanComponent(): MealPlanComponent =
    application.mealPlanComponent()

fun Application.mealPlanComponent(): MealPlanComponent {
    val applicationComponent = (this as ApplicationWithComponent<*>).component
    return DaggerMealPlanComponent.builder()
        .dependencies(applicationComponent as MealPlanComponent.Dependencies)
        .build()
}
