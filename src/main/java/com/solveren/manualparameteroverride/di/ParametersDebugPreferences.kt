/*
 * Qualifier marking the preferences DataStore used for parameter debugging.
 */
package com.solveren.manualparameteroverride.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ParametersDebugPreferences
