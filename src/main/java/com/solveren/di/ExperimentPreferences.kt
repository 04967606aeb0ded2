package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger selector for experiment preferences.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentPreferences
