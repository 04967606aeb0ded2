/*
 * Shows a confirmation page telling the user that the chosen mode begins tomorrow, with a large
 * checkmark, a heading built from the mode's name, the mode's description and one button. The
 * screen holds no state. It reads two string resource IDs from ModeStartsTomorrowState and hands
 * the button tap straight to onDoneClick, leaving navigation to the caller.
 */
package com.solveren.maintenancemode.settings.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Row-scoped so it can fill a Button's content slot. It shows the done label from the shared
 * common UI strings.
 */
internal val doneButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = com.solveren.common.ui.R.string.action_done)
    )
}

@Preview
@Composable
fun ModeStartsTomorrowPreview() {
    // Renders with the weight loss mode strings and a no-op click handler.
    ModeStartsTomorrowScreen(
        state = ModeStartsTomorrowState(
            modeNameRes = R.string.mode_details_weight_loss_mode,
            modeDescriptionRes = R.string.mode_details_weight_loss_mode_description
        ),
        onDoneClick = {},
    )
}

@Composable
fun ModeStartsTomorrowScreen(
    state: ModeStartsTomorrowState,
    onDoneClick: () -> Unit
) {
    // fillMaxSize with SpaceBetween places the message group at the top and the button box at the
    // bottom of the available height. This column does not scroll.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Spacers of 90, 40 and 16 dp set the spacing above the checkmark and between the
            // checkmark, heading and description.
            Spacer(modifier = Modifier.height(90.dp))
            Image(
                painter = painterResource(id = R.drawable.checkmark_large),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The mode name is resolved first and passed as the format argument of
            // mode_starts_tomorrow, so that string must take one placeholder for the name.
            Text(
                text = stringResource(
                    id = R.string.mode_starts_tomorrow,
                    stringResource(id = state.modeNameRes)
                ),
                modifier = Modifier.padding(horizontal = 32.dp),
                style = NoomTypography.h2,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(
                    id = state.modeDescriptionRes,
                ),
                modifier = Modifier.padding(horizontal = 32.dp),
                style = NoomTypography.p2,
                textAlign = TextAlign.Center
            )
        }
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping calls onDoneClick directly, with no event object. The label is the ok
            // string.
            Button(
                onClick = onDoneClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .heightIn(min = 48.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.Tarocco,
                    contentColor = Color.White,
                )
            ) {
                Text(
                    text = stringResource(id = R.string.ok),
                    style = NoomTypography.button
                )
            }
        }
    }
}
