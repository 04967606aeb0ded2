/*
 * Dagger qualifier, retained at runtime, that sets one binding apart from same-typed ones.
 */
package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StepDetectorSensorManager
