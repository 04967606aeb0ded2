/*
 * Extension functions that build the Explore Premium component from the application's own
 * component, reachable from any Activity.
 */
@file:JvmName("ExplorePremiumComponentKt")

package com.solveren.explorepremium.di

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Activity.explorePremiumComponent(): ExplorePremiumComponent = application.explorePremiumComponent()

/**
 * Each call builds a new component; the casts throw if the application or its component lacks the
 * required types.
 */
fun Application.explorePremiumComponent(): ExplorePremiumComponent = DaggerExplorePremiumComponent.builder()
    .dependencies((this as ApplicationWithComponent<*>).component as ExplorePremiumComponent.Dependencies)
    .build()
