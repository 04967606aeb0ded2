/*
 * Holds two Android string resource IDs, one for a mode's name and one for its description.
 */
package com.solveren.maintenancemode.settings.common

import androidx.annotation.StringRes

data class ModeStartsTomorrowState(
    @StringRes val modeNameRes : Int,
    @StringRes val modeDescriptionRes : Int
)
