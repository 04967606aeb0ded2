/*
 * Dagger qualifier that selects the maintenance-mode SharedPreferences for injection.
 */
package com.solveren.maintenancemode

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MaintenanceModePreferences
