/*
 * Top-level composable lambdas, each placed in a row scope, that render one localized text for the
 * maintenance mode settings card.
 */
package com.solveren.maintenancemode.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomTypography

/**
 * Renders the mode-on string in the label style; as a top-level val, one lambda instance is
 * created and reused.
 */
internal val modeOn: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.maintenance_mode_settings_card_mode_on),
    style = NoomTypography.label
  )
}

/**
 * Same as modeOn, but with the mode-off string.
 */
internal val modeOff: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.maintenance_mode_settings_card_mode_off),
    style = NoomTypography.label
  )
}

/**
 * Renders the see-details button string in the p3medium style rather than the label style.
 */
internal val seeDetails: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.maintenance_mode_settings_card_button_see_details),
    style = NoomTypography.p3medium
  )
}
