@file:JvmName("MaintenanceModeButtonKt")

package com.solveren.wlc.ui.drawer

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.program.navbar.NavBarConfig
import com.solveren.usermodel.data.baseline.features.WeightMode
import com.solveren.weightgraph.MaintenanceModeButton
import com.solveren.weightgraph.ui.R

/**
 * Returns null when settings should not be shown, even if the mode has a title, so no button is
 * drawn.
 */
@StringRes
private fun NavBarConfig.WeightModeSettingsConfig.getTitleRes(): Int? {
    val textRes = weightMode.getTitleRes()
    return if (shouldShowSettings) textRes else null
}

/**
 * The receiver is nullable, so a null mode also maps to null.
 */
@StringRes
private fun WeightMode.WeightModeType?.getTitleRes(): Int? = when (this) {
    WeightMode.WeightModeType.WEIGHT_LOSS -> R.string.weight_mode_weight_loss
    WeightMode.WeightModeType.MAINTENANCE -> R.string.weight_mode_maintenance
    else -> null // Other modes have no title and show no button.
}

/**
 * A button that navigates to the weight mode settings.
 * Only displayed for [WeightMode.WeightModeType.WEIGHT_LOSS] and
 * [WeightMode.WeightModeType.MAINTENANCE], and only when the settings should be shown.
 */
@Composable
fun MaintenanceModeButton(
    weightModeSettingsConfig: NavBarConfig.WeightModeSettingsConfig,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    @StringRes val titleRes = weightModeSettingsConfig.getTitleRes()

    // A null title means this composable emits no UI at all.
    if (titleRes != null) {
        MaintenanceModeButton(
            title = stringResource(id = titleRes),
            modifier = modifier,
            onClick = onClick
        )
    }
}
