/*
 * Runtime-retained qualifier that marks a dependency as the telehealth preferences.
 */
package com.solveren.telehealth

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TelehealthPreferences
