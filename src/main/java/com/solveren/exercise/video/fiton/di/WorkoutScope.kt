/*
 * Bindings marked with this scope keep one instance per WorkoutComponent.
 */
package com.solveren.exercise.video.fiton.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkoutScope
