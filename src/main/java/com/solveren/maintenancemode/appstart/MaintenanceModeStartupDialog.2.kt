package com.solveren.maintenancemode.appstart

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usermodel.data.baseline.features.WeightMode.WeightModeType

/**
 * Shows the title, body and confirm button for the mode being switched to. For UNKNOWN nothing is
 * composed, so onAccept can never fire.
 */
@Composable
fun ModeSwitchIsReadyDialog(
    switchingTo: WeightModeType,
    onAccept: () -> Unit,
) {
    // Declared without values, so each when branch must assign all three. A new WeightModeType
    // without a branch that assigns them fails to compile.
    @StringRes
    val titleTextRes: Int
    @StringRes
    val bodyTextRes: Int
    @StringRes
    val confirmTextRes: Int
    when (switchingTo) {
        // Nothing to show for an unknown mode.
        WeightModeType.UNKNOWN -> return
        WeightModeType.MAINTENANCE -> {
            titleTextRes = R.string.maintenance_mode_is_now_ready_for_you_to_explore
            bodyTextRes = R.string.tap_the_button_below_maintenance_mode
            confirmTextRes = R.string.get_maintenance_mode
        }
        WeightModeType.WEIGHT_LOSS -> {
            titleTextRes = R.string.welcome_back_to_weight_loss_mode
            bodyTextRes = R.string.tap_the_button_below_weight_loss_mode
            confirmTextRes = R.string.get_weight_loss_mode
        }
    }

    ThemedSurface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(start = 2.gp, top = 4.gp, end = 2.gp, bottom = 4.gp)
        ) {
            Text(
                text = stringResource(titleTextRes),
                style = NoomTypography.h2,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(2.gp))

            Text(
                text = stringResource(bodyTextRes),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(4.gp))

            // onAccept is the only callback. This composable offers no way to dismiss.
            CompassButton(
                onClick = onAccept,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(confirmTextRes))
            }
        }
    }
}

@Preview
@Composable
private fun Preview_MaintenanceModeIsReadyDialog_maintenance() {
    // Only the two known modes are previewed, since UNKNOWN would render nothing.
    ModeSwitchIsReadyDialog(WeightModeType.MAINTENANCE) {}
}
@Preview
@Composable
private fun Preview_MaintenanceModeIsReadyDialog_weightloss() {
    ModeSwitchIsReadyDialog(WeightModeType.WEIGHT_LOSS) {}
}
