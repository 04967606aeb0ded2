/*
 * Marks where experiment preference storage is injected, using a qualifier kept at runtime.
 */
package com.solveren.experiment.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentPreferences
