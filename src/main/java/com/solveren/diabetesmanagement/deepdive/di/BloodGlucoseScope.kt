/*
 * Runtime-retained javax.inject scope annotation that DeepDiveComponent is annotated with.
 */
package com.solveren.diabetesmanagement.deepdive.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BloodGlucoseScope
