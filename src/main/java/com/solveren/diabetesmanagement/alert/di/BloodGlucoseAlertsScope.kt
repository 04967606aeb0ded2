/*
 * Scope annotation giving one instance per BloodGlucoseAlertsComponent to marked types.
 */
package com.solveren.diabetesmanagement.alert.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BloodGlucoseAlertsScope
