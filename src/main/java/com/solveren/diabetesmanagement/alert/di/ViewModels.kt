/*
 * Qualifier for the ViewModelProvider.Factory binding provided by BloodGlucoseAlertsComponent.
 */
package com.solveren.diabetesmanagement.alert.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModels
