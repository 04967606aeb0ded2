package com.solveren.weightgraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.android.common.R as CommonR
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compose.localDispatchOf
import com.solveren.weightgraph.OutsideOfMaintenanceZonePopupViewState.Direction
import com.solveren.weightgraph.OutsideOfMaintenanceZonePopupViewState.Mode
import com.solveren.weightgraph.ui.R
import java.text.DecimalFormat

/**
 * Events from this popup go to the dispatcher supplied for Event through this composition local.
 */
private val LocalDispatch = localDispatchOf<Event>()

/**
 * Full-screen dimmed overlay with a bottom sheet. Tapping the backdrop or the close button sends
 * the same close event. Taps on the sheet itself do nothing.
 */
@Composable
fun OutsideOfMaintenanceZonePopup(
    modifier: Modifier = Modifier,
    state: OutsideOfMaintenanceZonePopupViewState,
) = with(state) {
    val dispatch = LocalDispatch.current
    // Remembered so the same source survives recomposition. Passing indication = null keeps the
    // backdrop tap from drawing a ripple.
    val dismissPopupInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NoomColor.almostBlack.faded(0.6f))
            .clickable(
                interactionSource = dismissPopupInteractionSource,
                indication = null,
                onClick = { dispatch(Event.CloseWeightZoneDeparturePopup) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The sheet uses its own source, separate from the backdrop's, and also draws no ripple.
        val stopPropagationInteractionSource = remember { MutableInteractionSource() }

        // The sheet takes its height from its content and sits at the bottom of the backdrop Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(NoomColor.white)
                .align(Alignment.BottomCenter)
                // Consume clicks so they don't reach the dismissing backdrop
                .clickable(
                    interactionSource = stopPropagationInteractionSource,
                    indication = null,
                    onClick = {},
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 64.dp))
                    .background(NoomColor.salmon),
                contentAlignment = Alignment.TopStart
            ) {
                // The bell is decorative, so a null description keeps screen readers from
                // announcing it.
                Image(
                    painter = painterResource(id = R.drawable.notification_bell),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp),
                )
                // The close button dispatches the same event as a backdrop tap, so both paths
                // dismiss identically.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .size(24.dp),
                    onClick = { dispatch(Event.CloseWeightZoneDeparturePopup) },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_x),
                            contentDescription = stringResource(id = R.string.close),
                            tint = NoomColor.white,
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = when (direction) {
                    // The distance to the zone is read in the unit being shown, so number and
                    // label always match. For example, 3.5 in pounds gives "3.5" plus the pounds
                    // label.
                    Direction.Over ->
                        stringResource(
                            id = R.string.outside_maintenance_zone_title_over,
                            neatNumberFormatter.format(weightToZone[unit]) + " " + stringResource(
                                id = when (unit) {
                                    // Any unit other than Pounds or Stone is labelled as
                                    // kilograms.
                                    Mass.Pounds -> CommonR.string.unit_lbs
                                    Mass.Stone -> CommonR.string.unit_sts
                                    else -> CommonR.string.unit_kg
                                }
                            )
                        )

                    Direction.Under ->
                        stringResource(
                            id = R.string.outside_maintenance_zone_title_under,
                            neatNumberFormatter.format(weightToZone[unit]) + " " + stringResource(
                                id = when (unit) {
                                    Mass.Pounds -> CommonR.string.unit_lbs
                                    Mass.Stone -> CommonR.string.unit_sts
                                    else -> CommonR.string.unit_kg
                                }
                            )
                        )
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                style = NoomTypography.h3,
            )

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(
                    id = when (direction) {
                        Direction.Over -> {
                            // These whens have no else branch, so adding a Direction or Mode value
                            // needs a new case here.
                            when (mode) {
                                Mode.Maintenance -> R.string.outside_maintenance_zone_description_over
                                Mode.Sustainability -> R.string.outside_sustainability_zone_description_over
                            }
                        }
                        Direction.Under -> {
                            when (mode) {
                                Mode.Maintenance -> R.string.outside_maintenance_zone_description_under
                                Mode.Sustainability -> R.string.outside_sustainability_zone_description_under
                            }
                        }
                    }
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NoomColor.grey4,
                style = NoomTypography.p2,
            )

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * Keeps at most two decimals and drops trailing zeros: 2.0 becomes "2", 2.50 becomes "2.5", 2.456
 * becomes "2.46". The decimal separator follows the default locale.
 */
private val neatNumberFormatter = DecimalFormat("0.##")
