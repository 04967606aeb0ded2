/*
 * Dagger qualifier that marks which DataStore<Preferences> belongs to the coursepack toolbelt,
 * retained at runtime.
 */
package com.solveren.toolbelt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoursepackToolbeltPreferences
