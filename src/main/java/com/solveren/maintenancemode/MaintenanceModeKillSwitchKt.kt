/*
 * Declares the maintenance-mode boolean parameter key, defaulting to false.
 */
@file:JvmName("MaintenanceModeKillSwitchKt")

package com.solveren.maintenancemode

import com.solveren.parameters.BooleanParameterKey

val maintenanceModeFeatureFlag = BooleanParameterKey("maintenanceModeEnabled", false)
