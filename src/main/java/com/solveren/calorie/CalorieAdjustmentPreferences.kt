/*
 * Runtime-retained qualifier that selects the DataStore injected for calorie adjustment
 * acknowledgement.
 */
package com.solveren.calorie

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CalorieAdjustmentPreferences
