/*
 * Qualifier that separates bindings marked with it from unqualified ones.
 */
package com.solveren.diabetesmanagement.alert.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BloodGlucoseSharedPrefs
