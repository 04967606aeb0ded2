@file:JvmName("MoveComponentKt")

package com.solveren.move

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

/**
 * Builds a [MoveComponent] instance for this activity.
 */
fun Activity.moveComponent() = (applicationContext as Application).moveComponentBuilder().build()

/**
 * Gets the [MoveComponent] builder for an [Application].
 */
fun Application.moveComponentBuilder() = DaggerMoveComponent.builder()
    .dependencies((this as ApplicationWithComponent<*>).component as MoveComponent.Dependencies)
