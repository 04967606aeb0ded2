/*
 * Defines a qualifier annotation, kept at runtime, that separates injected bindings of the same
 * type.
 */
package com.solveren.highlights

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class HighlightPreferences
