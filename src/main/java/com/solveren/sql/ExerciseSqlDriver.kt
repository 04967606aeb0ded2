/*
 * Declares a runtime-retained javax.inject qualifier that tells apart injected bindings of the
 * same type.
 */
package com.solveren.sql

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExerciseSqlDriver
