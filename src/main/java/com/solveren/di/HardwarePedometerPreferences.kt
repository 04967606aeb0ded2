/*
 * Runtime-retained qualifier marking the hardware pedometer preferences binding.
 */
package com.solveren.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HardwarePedometerPreferences
