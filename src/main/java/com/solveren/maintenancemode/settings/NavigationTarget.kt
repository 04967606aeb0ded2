/*
 * Closed set of two payload-free destinations, so a when over NavigationTarget needs no else.
 */
package com.solveren.maintenancemode.settings

sealed interface NavigationTarget {
    object WeightLossDetails: NavigationTarget

    object MaintenanceModeDetails: NavigationTarget
}
