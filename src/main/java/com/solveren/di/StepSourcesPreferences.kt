/*
 * Qualifier that selects the stepSources preference file opened in SharedPreferencesModule.
 */
package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StepSourcesPreferences
