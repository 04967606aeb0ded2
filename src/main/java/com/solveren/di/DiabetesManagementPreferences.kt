/*
 * Runtime-retained qualifier marking the diabetes management preferences binding.
 */
package com.solveren.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DiabetesManagementPreferences
