/*
 * Scope annotation applied to LogBloodGlucoseComponent, tying scoped bindings to its lifetime.
 */
package com.solveren.diabetesmanagement.log.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LogBloodGlucoseScope
