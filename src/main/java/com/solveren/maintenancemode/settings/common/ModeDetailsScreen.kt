package com.solveren.maintenancemode.settings.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Kept as a value so one back icon can be passed to composable slot parameters; the tint is always
 * white.
 */
internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
        contentDescription = stringResource(com.solveren.maintenancemode.R.string.maintenance_mode_settings_back),
        tint = Color.White
    )
}
