package com.solveren.weightgraph

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.android.util.findActivity
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight
import com.solveren.weightgraph.ui.R

@Suppress("MagicNumber", "LongMethod")
private val LocalDispatch = localDispatchOf<Event>()

@Composable
private fun BackButton(modifier: Modifier) {
    // When no activity is found, the safe call below makes the back button do nothing.
    val activity = LocalContext.current.findActivity()

    IconButton(
        onClick = { activity?.finish() },
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.arrow_thick),
            contentDescription = stringResource(R.string.common_back_content_description),
            tint = NoomColor.almostBlack,
        )
    }
}

@Composable
private fun ChangeWeightTargetPopup(
    modifier: Modifier = Modifier,
    state: ChangeWeightTargetPopupViewState,
) {
    val dispatch = LocalDispatch.current
    // The pending choice lives only here, starting from state.currentTarget; it is dispatched only
    // when the save button is pressed. While this popup stays composed, later changes to
    // state.currentTarget do not reset it.
    val selectedTarget = remember { mutableStateOf(state.currentTarget) }

    // Full-screen scrim: a tap anywhere outside the sheet closes the popup. With indication =
    // null, no ripple is drawn across the dimmed backdrop.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                faded(NoomColor.almostBlack, 0.6f),
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dispatch(Event.CloseTargetSettingsPopup) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The sheet is pinned to the bottom even though the Box aligns TopStart by default.
        // IntrinsicSize.Min keeps its height to its content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                ).background(NoomColor.white)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't reach the backdrop and close the popup
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            IconButton(
                onClick = { dispatch(Event.CloseTargetSettingsPopup) },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp, top = 16.dp)
                    .size(24.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_close_24),
                    contentDescription = stringResource(R.string.health_snapshot_content_description_close),
                    tint = NoomColor.grey3,
                )
            }

            Text(
                text = stringResource(R.string.maintenance_target_popup_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = NoomTypography.h3,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The whole row is the tap target for expanding or collapsing the selector.
            Row(
                modifier = Modifier
                    .clickable { dispatch(Event.ToggleTargetSettingsMeasureExpanded) }
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.maintenance_target_popup_option_name),
                    style = NoomTypography.p2,
                    color = NoomColor.grey3,
                )
                // This shows the local pending value rather than the saved target, so it updates
                // as the user picks.
                Text(
                    text = selectedTarget.value.toFormattedWeight(state.unit),
                    style = NoomTypography.p2,
                )
            }

            // Expansion is read from state and changed only through the dispatched toggle event,
            // so it is not local UI state.
            AnimatedVisibility(
                visible = state.isMeasureTapeExpanded,
            ) {
                changeWeightTargetPopupContent(
                    selectedTarget = selectedTarget,
                    state = state,
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = NoomColor.grey1,
            )

            // Only this button commits the pending value. Closing through the scrim or the close
            // icon drops it.
            Button(
                onClick = {
                    saveSelectedTarget(dispatch, selectedTarget)
                },
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = NoomColor.tarocco),
            ) {
                Text(
                    text = stringResource(R.string.maintenance_target_popup_button_text),
                    color = NoomColor.white,
                )
            }
        }
    }
}

/**
 * Writing to the MutableState recomposes readers such as the value text in the row above. The raw
 * Double is wrapped in a new Measurement without using state.unit.
 */
private fun setTargetWeight(
    selectedTarget: MutableState<Measurement<Mass>>,
    it: Double,
) {
    selectedTarget.value = Measurement(it)
}
