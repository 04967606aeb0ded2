/*
 * Builds a new MealRemindersComponent on every call. The casts throw ClassCastException unless the
 * application's component implements MealRemindersComponent.Dependencies.
 */
@file:JvmName("MealRemindersComponentKt")

package com.solveren.mealreminders.di

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Application.mealRemindersComponent(): MealRemindersComponent =
    DaggerMealRemindersComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as MealRemindersComponent.Dependencies)
        .build()
