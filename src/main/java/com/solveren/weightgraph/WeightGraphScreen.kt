/*
 * Builds the Compose UI for a weight progress screen: a top bar, a graph area that wraps the
 * view-based WeightGraph through AndroidView, overlays drawn on top of it, popups, annotation
 * dialogs and bottom sheets, and a flow that renders the graph into a shareable PNG. Composables
 * keep little state of their own. User actions are sent as Event values through the function read
 * from LocalDispatch. WeightGraphContent decides what to show from a ContentViewState.Content.
 * WeightGraphChart renders the data into the view, then writes the goal's vertical position as a
 * fraction into the MutableState provided by LocalGoalInGraphBoundsPercent. The goal line, the
 * maintenance zone band and the goal info dialog read that fraction on recomposition and place
 * themselves with VerticalCenterAroundPercentLayout, so they show nothing while it is null. For
 * sharing, a copy of the graph is composed inside an invisible FrameLayout, drawn to a bitmap,
 * written to the external cache and exposed as a FileProvider URI.
 */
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
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.sp
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.emojiOrNull
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.platform.testTag
import com.solveren.ui.compose.invertedTriangleShape
import com.solveren.ui.compose.triangleShape
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign
import com.solveren.usertasks.noteOrNull
import com.solveren.android.common.R as CommonR
import com.solveren.weightgraph.OutsideOfMaintenanceZonePopupViewState.Direction
import com.solveren.weightgraph.OutsideOfMaintenanceZonePopupViewState.Mode
import java.text.DecimalFormat
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.ThemedSurface
import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.util.time.asWeek
import java.time.LocalDate
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import com.solveren.ui.compass.PaddingValues
import com.solveren.ui.compose.SmallButton
import com.solveren.ui.compose.TertiaryButton
import androidx.compose.animation.animateContentSize
import androidx.compose.material.Card
import androidx.compose.runtime.rememberUpdatedState
import com.solveren.common.ui.R as ui_R
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStackBuilder
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.rememberUpdatedNeoBottomSheetState
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import android.content.Context
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import arrow.core.NonEmptyList
import com.solveren.res.ui.provideImageRenderer
import com.solveren.ui.compose.GlideImageRenderer
import com.solveren.ui.compose.rememberUriHandler
import com.solveren.ui.neo.theme.NeoUiTheme
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import com.solveren.weightgraph.ui.R as WeightR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import com.solveren.measurement.Weight
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@Suppress("MagicNumber", "LongMethod")
// Dispatcher for screen events, provided to the composables of this screen.
val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

/**
 * Holds the goal weight's position on the graph's left axis as a fraction measured from the top,
 * for example 0.6 when the goal sits 60% of the way down. renderWeightGraph writes it after each
 * render and stores null when there is no goal. WeightGraph and WeightGraphContent read .value, so
 * they recompose when it changes.
 */
val LocalGoalInGraphBoundsPercent: ProvidableCompositionLocal<MutableState<Float?>> =
    compositionLocalOf { mutableStateOf(null) }

/**
 * Finishes whatever activity findActivity resolves from the current context. Because of the safe
 * call, a tap does nothing when no activity is found.
 */
@Composable
private fun BackButton(modifier: Modifier) {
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

/**
 * Bottom sheet for picking a new target weight. The choice being edited lives in a local holder
 * that both the picker and the value row share, and the confirm button sends it as
 * SetNewTargetWeight. The open and closed state of the picker comes from
 * state.isMeasureTapeExpanded, and the row only dispatches a toggle event, so expansion is decided
 * outside this composable.
 */
@Composable
internal fun ChangeWeightTargetPopup(
    modifier: Modifier = Modifier,
    state: ChangeWeightTargetPopupViewState,
) {
    val dispatch = LocalDispatch.current
    // Remembered without a key, so it starts from state.currentTarget on the first composition
    // only. Later changes to state.currentTarget do not overwrite the user's unsaved choice while
    // the popup stays composed.
    val selectedTarget = remember { mutableStateOf(state.currentTarget) }

    // Dimmed full-screen backdrop with no ripple. Tapping anywhere outside the sheet dispatches
    // CloseTargetSettingsPopup.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                NoomColor.almostBlack.faded(0.6f),
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dispatch(Event.CloseTargetSettingsPopup) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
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
                Text(
                    text = selectedTarget.value.toFormattedWeight(state.unit),
                    style = NoomTypography.p2,
                )
            }

            AnimatedVisibility(
                visible = state.isMeasureTapeExpanded,
            ) {
                // The picker content gets the same selectedTarget holder that the row above
                // displays and that the confirm button dispatches, so all three work on one value.
                with(WeightTargetPickerContent(state = state, targetWeight = selectedTarget)) { invoke() }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = NoomColor.grey1,
            )

            // Dispatches whatever value selectedTarget holds at the moment of the tap, whether or
            // not the picker was ever expanded.
            Button(
                onClick = {
                    dispatch(Event.SetNewTargetWeight(selectedTarget.value))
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
 * Wraps a raw number in a Measurement and stores it in the given holder, which replaces the
 * holder's previous value.
 */
private fun setTargetWeight(
    selectedTarget: MutableState<Measurement<Mass>>,
    it: Double,
) {
    selectedTarget.value = Measurement(it)
}

/**
 * Shows the calorie suggestion dialog next to the goal line, over a translucent scrim that closes
 * it. The threshold 0.4 picks the side: with percent 0.25, the goal is in the upper part of the
 * graph, so the arrow goes on top (TOP) and the dialog is shifted down (OFFSET_DOWN). With percent
 * 0.7, the arrow goes at the bottom and the dialog is shifted up. Both values are keyed on
 * percent, so they are recomputed only when the goal position changes.
 */
@Composable
private fun GoalInfo(
    goalInfoMessage: GoalInfoMessage,
    percent: Float,
) {
    val dispatch = LocalDispatch.current
    val indicatorPosition = remember(percent) {
        if (percent < 0.4f) {
            IndicatorPosition.TOP
        } else {
            IndicatorPosition.BOTTOM
        }
    }
    val offsetFactor = remember(percent) {
        if (percent < 0.4f) {
            OffsetFactor.OFFSET_DOWN
        } else {
            OffsetFactor.OFFSET_UP
        }
    }

    // Keyed on dispatch so the same lambda instance is reused across recompositions, as long as
    // the dispatcher does not change.
    val closeGoalInfo = remember(dispatch) {
        { dispatch(Event.CloseGoalMessage) }
    }

    // Drawn before the dialog, so the dialog sits above it. Taps on the dialog card are consumed
    // by the card and do not reach this scrim.
    Box(
        modifier = Modifier
            .clickable(onClick = closeGoalInfo)
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f)),
    )

    VerticalCenterAroundPercentLayout(
        Modifier.padding(top = 30.dp, bottom = 18.gp),
        percent,
    ) {
        // The calorie figure is read in kilocalories and truncated through toLong and toInt before
        // being formatted into the message. For example, 1850.9 kcal shows as 1850.
        GoalInfoDialog(
            // Shifts the dialog up or down by half its height plus a small gap.
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // The layout keeps the child's own size and only moves its placement. Example:
                    // a 200 px tall dialog, with 3.gp rounding to 24 px, moves by 100 + 24 = 124
                    // px times offsetFactor.factor. That shift clears the arrow from the goal
                    // line.
                    val yOffset = offsetFactor.factor * (placeable.height / 2 + 3.gp.roundToPx())
                    placeable.place(0, yOffset)
                }
            },
            goalInfoMessage.suggestedCalories[Energy.KiloCalories].toLong().toInt(),
            indicatorPosition,
        )
    }
}

/**
 * Badge with the number of days maintained over a background image. The label is upper-cased using
 * the current locale.
 */
@Composable
private fun DaysMaintained(
    modifier: Modifier = Modifier,
    numberOfDaysMaintained: Int,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(R.drawable.days_maintained_bg),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(horizontal = 64.dp)
                .fillMaxWidth(),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = numberOfDaysMaintained.toString(),
                style = NoomTypography.h2,
                color = NoomColor.White,
            )
            Text(
                text = stringResource(R.string.days_maintained)
                    .toUpperCase(Locale.current),
                style = NoomTypography.tag,
                color = NoomColor.White,
            )
        }
    }
}

@Composable
private fun EmojiDisplay(
    weighInAnnotation: WeighInAnnotation,
    modifier: Modifier = Modifier,
) {
    // Returns before emitting anything when the annotation has no emoji, so neither spacer is
    // added either.
    val emojiOrNull = weighInAnnotation.emojiOrNull() ?: return
    Spacer(modifier = modifier.height(2.gp))
    Text(
        text = emojiOrNull,
        fontSize = 44.sp,
    )
    Spacer(modifier = modifier.height(1.gp))
}

@Composable
private fun GoalInfoCard(
    modifier: Modifier = Modifier,
    message: String,
) {
    val dispatch = LocalDispatch.current
    // Placed before the clickable, this test tag lets UI tests find the card. The card's own no-op
    // click keeps taps from reaching the GoalInfo scrim behind it.
    Row(
        modifier =
            modifier
                .background(NoomColor.white, RoundedCornerShape(10.dp))
                .testTag("goalInfoCard")
                // Consumes clicks on the card itself
                .clickable { /* NOOP */ },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the message all the width the close icon does not use, so the icon
        // stays at the end of the row however long the text is.
        Text(
            text = message,
            style = NoomTypography.p2,
            modifier =
                Modifier
                    .padding(start = 2.gp, top = 2.gp, bottom = 2.gp)
                    .weight(1f)
                    .wrapContentHeight(),
        )
        Image(
            painter = painterResource(com.solveren.common.ui.R.drawable.close_modal_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .clickable { dispatch(Event.CloseGoalMessage) }
                    .padding(start = 1.gp, top = 2.gp, end = 2.gp, bottom = 2.gp)
                    .size(2.gp)
                    .testTag("closeGoalInfo"),
        )
    }
}

/**
 * Stacks the arrow and the message card so the arrow is on the side facing the goal line: above
 * the card for TOP and below it for BOTTOM. goal is the calorie figure inserted into the message
 * string.
 */
@Composable
private fun GoalInfoDialog(
    modifier: Modifier = Modifier,
    goal: Int,
    position: IndicatorPosition = IndicatorPosition.BOTTOM,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 2.gp)
                .fillMaxWidth()
                .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (position == IndicatorPosition.TOP) {
            InfoIndicator(position = position)
        }
        GoalInfoCard(
            message = stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_goal_info_message, goal),
        )
        if (position == IndicatorPosition.BOTTOM) {
            InfoIndicator(position = position)
        }
    }
}

/**
 * Thin horizontal rule, half a dp high, that WeightGraphGoalIndicator stretches across the graph
 * at the goal height.
 */
@Composable
private fun GoalLine(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .height(0.5.dp)
                .background(NoomColor.gold),
    )
}

@Composable
private fun InfoIndicator(
    modifier: Modifier = Modifier,
    position: IndicatorPosition,
) {
    // A 20 by 10 dp triangle that uses triangleShape above the card and invertedTriangleShape
    // below it. The end padding moves it off the column's horizontal centre.
    Box(
        modifier =
            modifier
                .padding(end = 4.gp)
                .size(width = 20.dp, height = 10.dp)
                .background(
                    color = NoomColor.white,
                    shape = if (position == IndicatorPosition.TOP) triangleShape else invertedTriangleShape,
                ),
    )
}

@Composable
private fun MaintenanceModeGoalZoneIndicator(
    modifier: Modifier = Modifier,
    data: WeightGraphData,
    percent: Float
) {
    // Starts at 0 and is filled in by onGloballyPositioned after the first layout. Until then the
    // band is 0 dp high, and writing the measured height triggers a recomposition with the real
    // size.
    val containerHeight = remember { mutableStateOf(0f) }
    // Example for the band height: a value range of 120..170 in pounds spans 50, so 10 lb takes 10
    // / 50 = 0.2 of the container. With a 1000 px container at density 2.5, that is 200 px, or 80
    // dp. The unit comes from the first data point, and Measurement.get converts the 10 lb into
    // that unit first.
    val range = calculateWeightGraphValueRange(data.weightRange)
    // Height of a 10 lb band, scaled from the graph's value range to the measured container height
    val maintenanceZoneHeightInDp =
        Dp((Measurement(10, Mass.Pounds).get(data.dataPoints.first().unitType) / (range.endInclusive - range.start) * containerHeight.value / LocalDensity.current.density).toFloat())

    VerticalCenterAroundPercentLayout(
        modifier = modifier.onGloballyPositioned { coordinates ->
            containerHeight.value = coordinates.size.height.toFloat()
        },
        percent = percent
    ) {
        Box {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(NoomColor.mint)
                    .height(maintenanceZoneHeightInDp)
                    .align(Alignment.Center)
            ) {
                // Dashes of 10 px separated by gaps of 10 px, starting at phase 0.
                val pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(10f, 10f), 0f
                )

                // The canvas has no height of its own and is centred in the band, so its y = 0
                // line runs along the band's middle. The dashed line is inset 20 px from each
                // side.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onDraw = {
                        drawLine(
                            color = NoomColor.avocado,
                            start = Offset(20f, 0f),
                            end = Offset(size.width - 20, 0f),
                            strokeWidth = 3f,
                            pathEffect = pathEffect
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun NoWeighInsMessage(modifier: Modifier = Modifier) {
    Text(
        stringResource(R.string.weight_zero_state_text),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = NoomTypography.p2
    )
}

// Shows nothing when the annotation carries no note.
@Composable
private fun NoteDisplay(weighInAnnotation: WeighInAnnotation, modifier: Modifier = Modifier) {
    // The note becomes the receiver of run. The spacer and the text are emitted only when a note
    // exists.
    weighInAnnotation.noteOrNull()?.run {
        Spacer(modifier.height(2.gp))
        Text(this, textAlign = TextAlign.Justify, style = NoomTypography.p2)
    }
}

/**
 * Bottom sheet shown when the weight has left the maintenance or sustainability zone. with(state)
 * brings direction, mode, unit and weightToZone into scope. The title states the distance to the
 * zone in the state's unit, and the description is chosen from the four combinations of direction
 * and mode. Example: a weightToZone of 3.456 lb with unit Pounds gives "3.46" followed by the
 * pounds label.
 */
@Composable
fun OutsideOfMaintenanceZonePopup(
    modifier: Modifier = Modifier,
    state: OutsideOfMaintenanceZonePopupViewState,
) = with(state) {
    val dispatch = LocalDispatch.current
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
        // Gives the sheet its own interaction source for the no-op click that stops taps from
        // falling through to the dismissing backdrop.
        val stopPropagationInteractionSource = remember { MutableInteractionSource() }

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
                Image(
                    painter = painterResource(id = R.drawable.notification_bell),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp),
                )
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
                    // Both title branches format weightToZone converted to the state's unit.
                    // Pounds and Stone get their own unit labels, and every other unit falls back
                    // to the kilogram label.
                    Direction.OVER ->
                        stringResource(
                            id = R.string.outside_maintenance_zone_title_over,
                            neatNumberFormatter.format(weightToZone[unit]) + " " + stringResource(
                                id = when (unit) {
                                    Mass.Pounds -> CommonR.string.unit_lbs
                                    Mass.Stone -> CommonR.string.unit_sts
                                    else -> CommonR.string.unit_kg
                                }
                            )
                        )

                    Direction.UNDER ->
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
                        Direction.OVER -> {
                            when (mode) {
                                Mode.Maintenance -> R.string.outside_maintenance_zone_description_over
                                Mode.Sustainability -> R.string.outside_sustainability_zone_description_over
                            }
                        }
                        Direction.UNDER -> {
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
 * Pattern with at most two decimals and no trailing zeros, using the default locale's separator
 * and DecimalFormat's default half-even rounding. For example, 2.0 becomes "2", 1.50 becomes
 * "1.5", and 0.125 becomes "0.12". It is shared by the zone popup and getNearestNeatNumberString.
 */
private val neatNumberFormatter = DecimalFormat("0.##")

@Preview
@Composable
private fun PreviewWeightGraph() {
    // Preview state: Standard mode, four pound weigh-ins over the last 14 days on a 120..170
    // range, and a plateau upsell whose projection lands four days from now at 140 lb. The whole
    // screen is then drawn with a dispatch that does nothing.
    val state = WeightGraphViewState(
        ContentViewState.Content(
            false,
            WeightGraphData(
                GraphMode.Standard,
                null,
                mapOf(
                    LocalDate.now().minusDays(14) to Measurement(150.0, Mass.Pounds),
                    LocalDate.now().minusDays(8) to Measurement(152.0, Mass.Pounds),
                    LocalDate.now().minusDays(3) to Measurement(151.0, Mass.Pounds),
                    LocalDate.now().minusDays(0) to Measurement(152.0, Mass.Pounds),
                ).asPreviewDatePoints(Mass.Pounds),
                null,
                120f..170f,
                LocalDate.now().asWeek(),
                null,
            ),
            null,
            null,
            null,
            PlateauUpsellViewState(
                remoteContent = PlateauUpsellContent(
                    mapOf(
                        "plateau" to PlateauUpsellScreenContent.PlateauAd(
                            StringValue.of("Push past your plateau"),
                            StringValue.of("Lose 72% more weight on Acme Health"),
                            ImageValue.of("https://cdn.example/images/plateau-upsell.png"),
                            StringValue.of("Join thousands of users on a tailored plan with GLP-1 medication, 1-1 clinician support, and an on-demand care team."),
                            null,
                            null,
                            Measurement(140.0, Mass.Pounds),
                            LocalDate.now().plusDays(4),
                        ),
                    ),
                    initialScreenId = "plateau",
                ),
                medProjection = ImportantEventData(
                    description = StringValue.of("With Acme Health"),
                    date = LocalDate.now().plusDays(4),
                    initialWeight = Measurement(152.0, Mass.Pounds),
                    weightByEvent = Measurement(140.0, Mass.Pounds),
                    unitType = Mass.Pounds,
                ),
            ),
            null,
            null,
            null,
            null,
            null,
        ),
        false,
        ShareWeightGraphState.Idle,
        true,
    )

    ThemedSurface {
        WeightGraphScreen(
            state,
            dispatch = {},
        )
    }
}

// Card for the selected weigh-in; tapping it opens the weigh-in editor.
@Composable
private fun SelectionMarker(
    selection: WeightDataPoint?,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // Only a selection backed by a real weigh-in (Source.Data) gets a card. A null selection or a
    // computed goal point shows nothing.
    if (selection != null && selection.source is Source.Data) {
        Box(
            modifier
                .background(
                    color = NoomColor.avocado,
                    shape = RoundedCornerShape(2.gp)
                )
                .clickable { dispatch(Event.NavigationRequested(NavigationIntent.EditWeighIn)) },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier.padding(1.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        selection.weight.toFormattedWeight(selection.unitType),
                        color = MaterialTheme.colors.surface,
                        style = NoomTypography.p1medium
                    )
                    Icon(
                        imageVector = Icons.Outlined.Edit,
                        contentDescription = null,
                        Modifier.heightIn(max = 16.dp),
                        tint = MaterialTheme.colors.surface
                    )
                }
                Text(
                    monthDayFormatter.format(selection.date),
                    color = MaterialTheme.colors.surface,
                    style = NoomTypography.label
                )
                Spacer(Modifier.height(8.dp))

                // Without an annotation, the button starts a new one with OpenAnnotation. With an
                // annotation, it opens that day's annotation through ShowAnnotationDialog, keyed
                // by the selection's date.
                val addNoteEventAction =
                    when (selection.annotation) {
                        null -> Event.OpenAnnotation
                        else -> Event.ShowAnnotationDialog(
                            selection.date
                        )
                    }
                SmallButton(
                    onClick = { dispatch(addNoteEventAction) },
                    Modifier.heightIn(max = 20.dp), backgroundColor = MaterialTheme.colors.surface,
                    contentPadding = PaddingValues.tinyButtonContentPadding,
                ) {
                    // The button label follows the same rule as addNoteEventAction: an add label
                    // when there is no annotation, and a see label, preceded by the emoji if there
                    // is one, otherwise.
                    if (selection.annotation == null)
                        Text(
                            stringResource(R.string.weigh_in_annotations_note_button_add),
                            color = MaterialTheme.colors.onSurface,
                            style = NoomTypography.label
                        )
                    else {
                        selection.annotation?.emojiOrNull()?.let {
                            Text(
                                text = it,
                                style = NoomTypography.title
                            )
                            Spacer(Modifier.width(0.5.gp))
                        }
                        Text(
                            stringResource(R.string.weigh_in_annotations_note_button_see),
                            color = MaterialTheme.colors.onSurface,
                            style = NoomTypography.label
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ShareButton(modifier: Modifier = Modifier) {
    // Dispatches ShareWeightGraphStarted on tap. What the share does afterwards is decided by how
    // that event is handled.
    val dispatch = LocalDispatch.current
    // The "shareButton" test tag lets UI tests find this button, which keeps its content width.
    TertiaryButton(
        onClick = { dispatch(Event.ShareWeightGraphStarted) }, modifier
            .padding(horizontal = 1.gp)
            .testTag("shareButton"),
    ) {
        Text(stringResource(R.string.user_screen_track_weight_graph_share_button_text))
    }
}

// Bottom sheet that shows either the weigh-in annotation or the weigh-in feedback.
@Composable
private fun UserMessageContainer(
    dialog: BottomDialog,
) {
    val dispatch = LocalDispatch.current
    // The sheet state is derived from the current dialog. The content lambda below receives its
    // own dialog parameter, which shadows this one, and its branches use that parameter.
    val state = rememberUpdatedNeoBottomSheetState(dialog)
    // Dismissing the sheet dispatches CloseAnnotationClick for both kinds of dialog, and the
    // lambda is kept stable for as long as dispatch stays the same.
    Neo.BottomSheet(
        onDismiss = remember(dispatch) {
            { dispatch(Event.CloseAnnotationClick) }
        },
        state = state,
        content = { dialog ->
            when (dialog) {
                is BottomDialog.WeighInAnnotation -> {
                    WeighInAnnotation(
                        dispatch = dispatch,
                        message = dialog.message,
                        selectedEmoji = dialog.selectedEmoji,
                        supportedEmojis = dialog.emojis,
                        canShare = dialog.isShareable,
                    )
                }

                is BottomDialog.WeighInFeedback -> WeighInFeedback(
                    title = dialog.title,
                    body = dialog.body,
                    icon = dialog.icon,
                    dispatch = dispatch,
                )
            }
        },
    )
}

/**
 * Card that shows an annotation's emoji and note with close and edit buttons. annotation and
 * dialog go through rememberUpdatedState, whose holders are stable, so the button builder
 * remembered with those keys is built once. Its edit click still reads the newest annotation and
 * date when it fires.
 */
@Composable
fun WeighInAnnotationCard(
    annotation: WeighInAnnotation,
    dialog: AnnotationDialog,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    val updatedAnnotationState = rememberUpdatedState(newValue = annotation)
    val updatedDialogState = rememberUpdatedState(newValue = dialog)
    Card(
        modifier = modifier.animateContentSize(),
    ) {
        Column(
            modifier = modifier.padding(3.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnnotationNavigation(
                dialog = updatedDialogState.value,
                modifier = modifier,
            )
            EmojiDisplay(
                weighInAnnotation = updatedAnnotationState.value,
            )
            NoteDisplay(
                weighInAnnotation = updatedAnnotationState.value,
            )
            Spacer(modifier = Modifier.height(4.gp))
            Neo.ButtonStack(
                size = ButtonStyle.Size.LARGE,
                builder = remember(dispatch, updatedAnnotationState, updatedDialogState) {
                    fun ButtonStackBuilder.() {
                        primary(
                            text = StringValue.of(ui_R.string.action_close),
                            onClick = { dispatch(Event.CloseAnnotationDialog) },
                        )
                        // Sends the annotation and date read at click time from the updated-state
                        // holders, not the values captured when the builder was first remembered.
                        secondary(
                            text = StringValue.of(ui_R.string.action_edit),
                            onClick = {
                                dispatch(
                                    Event.EditAnnotation(
                                        annotation = updatedAnnotationState.value,
                                        date = updatedDialogState.value.date
                                    )
                                )
                            },
                        )
                    }
                }
            )
        }
    }
}

/**
 * Full-screen dialog with platform default width turned off and the content capped at 45.gp wide.
 * onDismissRequest does nothing, so back presses and outside taps leave it open. The card's Close
 * button, which dispatches CloseAnnotationDialog, is what closes it.
 */
@Composable
private fun WeighInAnnotationDialog(dialog: AnnotationDialog, modifier: Modifier = Modifier) {
  Dialog(
      onDismissRequest = {},
      properties = DialogProperties(usePlatformDefaultWidth = false),
  ) {
    Box(
        modifier = Modifier.widthIn(min = 0.dp, max = 45.gp),
    ) {
      WeighInAnnotationCard(dialog.annotation, dialog, modifier)
    }
  }
}

@Composable
private fun WeightGraph(
    modifier: Modifier = Modifier,
    mode: GraphMode,
    data: WeightGraphData,
    isSubFlowEntryPoint: Boolean = false,
    importantEvent: ImportantEventData?,
    selectedImportantEvent: ImportantEventData?,
) {
  // Reading .value here makes WeightGraph recompose whenever renderWeightGraph writes a new goal
  // fraction.
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current.value
  val indicatorModifier = Modifier.applyGraphPositioningAdjustments()
  Column(modifier) {
    // Children are drawn in order: the maintenance band behind the chart, then the chart, then the
    // zone text and the goal indicator on top. The overlays share
    // applyGraphPositioningAdjustments, so their percent positions are measured against the same
    // inset area.
    Box(modifier = Modifier.weight(1f)) {
      if (mode == GraphMode.Maintenance && data.goal != null && goalInGraphBoundsPercent != null) {
        MaintenanceModeGoalZoneIndicator(indicatorModifier, data, goalInGraphBoundsPercent)
      }
      WeightGraphChart(
          Modifier.fillMaxSize(),
          mode,
          data,
          isSubFlowEntryPoint,
          importantEvent,
          selectedImportantEvent,
      )
      if (mode == GraphMode.Maintenance && data.goal != null && goalInGraphBoundsPercent != null) {
        MaintenanceModeZoneText(
            Modifier.fillMaxWidth().applyGraphPositioningAdjustments(),
            data,
            goalInGraphBoundsPercent,
        )
      }
      // The goal indicator is hidden if any one of these holds: there is no goal, the graph is the
      // fit-to-screen share or sub-flow copy, the mode is Maintenance, or an important event is
      // selected. For example, a Standard graph with a goal and no selected event shows it once
      // the fraction is known.
      val hideWeightGraphGoalIndicator = data.goal == null || isSubFlowEntryPoint || mode == GraphMode.Maintenance || selectedImportantEvent != null
      if (goalInGraphBoundsPercent != null && !hideWeightGraphGoalIndicator) {
        WeightGraphGoalIndicator(
            Modifier.applyGraphPositioningAdjustments(),
            data.goal,
            goalInGraphBoundsPercent,
        )
      }
    }
  }
}

@Composable
private fun WeightGraphChart(
    modifier: Modifier = Modifier,
    mode: GraphMode,
    data: WeightGraphData,
    isSubFlowEntryPoint: Boolean = false,
    importantEvent: ImportantEventData?,
    selectedImportantEvent: ImportantEventData?,
) {
  val dispatch = LocalDispatch.current
  // Passes the state holder itself, not its value, so renderWeightGraph works with the live holder
  // that WeightGraph reads through .value.
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current
  Box(modifier = modifier.fillMaxWidth()) {
    // factory runs once for each view instance, so isSubFlowEntryPoint and dispatch are captured
    // only at creation. update runs on later recompositions and re-renders the current data.
    // onRelease detaches the listener and releases the view when it leaves composition.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
          createWeightGraph(isSubFlowEntryPoint, dispatch, context)
        },
        onRelease = { graph -> releaseWeightGraph(graph) },
        update = { graph ->
          renderWeightGraph(
              mode,
              data,
              importantEvent,
              selectedImportantEvent,
              goalInGraphBoundsPercent,
              isSubFlowEntryPoint,
              graph,
          )
        },
    )
  }
}

/**
 * A fit-to-screen graph gets fitScreen and no selection listener, so it cannot be tapped.
 * Otherwise, each selection change is dispatched as SelectionChanged, mapped through toSelection,
 * with null passed on as null.
 */
private fun createWeightGraph(fitToScreen: Boolean, dispatch: (Event) -> Unit, context: Context) =
    WeightGraph(context).apply {
      if (fitToScreen) {
        fitScreen()
      } else {
        onSelectionChangedListener = { selection ->
          dispatch(
              Event.SelectionChanged(
                  selection = selection?.let { point -> point.toSelection() },
              ),
          )
        }
      }
    }

private fun releaseWeightGraph(weightGraph: WeightGraph) {
  // Cleared before release, so the released view no longer holds the dispatch lambda.
  weightGraph.onSelectionChangedListener = null
  weightGraph.release()
}

/**
 * Renders the data, then derives the goal fraction from the axis bounds chosen by that render, so
 * the order matters: computing it before render would use the previous axis. maintenanceGraphData
 * and maintenanceMedProjection are filled from importantEvent and selectedImportantEvent.
 */
private fun renderWeightGraph(
    mode: GraphMode,
    data: WeightGraphData,
    maintenanceGraphData: ImportantEventData?,
    maintenanceMedProjection: ImportantEventData?,
    goalInGraphBoundsPercent: MutableState<Float?>,
    fitToScreen: Boolean,
    weightGraph: WeightGraph
) {
  weightGraph.render(
      mode,
      data,
      maintenanceGraphData,
      maintenanceMedProjection,
  )

  // Position of the goal weight on the left axis, as a fraction measured from the top.
  goalInGraphBoundsPercent.value = data.goal?.goalPoint?.weightInUnit?.let {
    // Example: a goal of 140 on an axis of 120..170 gives 1 - (20 / 50) = 0.6. A goal at the axis
    // minimum gives 1, and one at the maximum gives 0. Writing the state recomposes every reader.
    1 - (it - weightGraph.leftAxisMinimum) /
        (weightGraph.leftAxisMaximum - weightGraph.leftAxisMinimum)
  }

  // Fit-to-screen mode spreads the x-axis labels over about five steps. For weigh-ins from 14 days
  // ago to today, the spread is 14 and the step is ceil(14 / 5) = 3. A single weigh-in gives a
  // spread of 0 and a step of 0. Because of head and tail, the data points must not be empty.
  if (fitToScreen) {
    val points = data.dataPoints
    val ascDates = NonEmptyList(points.head.date, points.tail.map { point -> point.date })
        .sorted()
    val daysSpread = ascDates.first().until(ascDates.last(), ChronoUnit.DAYS).toInt()
    val spacing = ceil(daysSpread / 5f)

    weightGraph.minimumSpacing = 1
    weightGraph.maximumSpacing = 1
    weightGraph.stepSize = spacing
    weightGraph.fitScreen()
  }
}

/**
 * Lays out the graph area, which takes all spare height, above a bottom area. DaysMaintained and
 * GoalInfo come after the column inside the outer Box, so they are drawn over everything else.
 * When the plateau upsell has remote content, the bottom area shows the upsell instead of the
 * bottom dialog and the weekly insights banner.
 */
@Composable
internal fun WeightGraphContent(
    content: ContentViewState.Content,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current.value
  Box(
      modifier = modifier,
      contentAlignment = Alignment.TopStart,
  ) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Box(
          modifier = Modifier
              .weight(1f)
              .padding(
                  top = 2.gp,
                  bottom = 2.gp,
              ),
          contentAlignment = Alignment.TopStart,
      ) {
        val data = content.weightGraphData
        // With no graph data, only the empty-state message is shown, and the selection card is
        // never built.
        if (data == null) {
          NoWeighInsMessage(Modifier.padding(3.gp).align(Alignment.Center))
        } else {
          WeightGraph(
              data = data,
              importantEvent = content.importantEventData,
              modifier = Modifier.fillMaxSize(),
              mode = content.toGraphMode(),
              selectedImportantEvent = content.plateauUpsell?.currentMedProjection,
          )
          // The selection is dropped while an upsell projection is displayed, so the edit card
          // does not cover the projection.
          SelectionMarker(
              selection = data.selection.takeIf { content.isNotShowingUpsell() },
              modifier = Modifier
                  .align(Alignment.TopCenter)
                  .padding(top = 5.gp)
                  .offset(y = 48.dp),
          )
        }
        content.annotationDialog?.let { weighInAnnotationDialog ->
          WeighInAnnotationDialog(
              dialog = weighInAnnotationDialog,
              modifier = Modifier.fillMaxWidth(),
          )
        }
      }
      val plateauUpsell = content.plateauUpsell
      if (plateauUpsell?.remoteContent != null) {
        // Links opened inside the upsell are routed back as PlateauContentAction events instead of
        // being opened directly. Images are drawn with GlideImageRenderer, and the upsell is
        // wrapped in NeoUiTheme.
        val uriHandler = rememberUriHandler { uri ->
          dispatch(
              Event.PlateauContentAction(uri),
          )
        }
        CompositionLocalProvider(
            LocalUriHandler provides uriHandler,
            provideImageRenderer(GlideImageRenderer),
        ) {
          NeoUiTheme {
            WeightGraphPlateauUpsellContent(
                content = content,
                dispatch = dispatch,
            )()
          }
        }
      } else {
        content.bottomDialog?.let { UserMessageContainer(dialog = it) }
        val insightsBannerViewState = content.weeklyInsightsReportProgressViewState
        if (insightsBannerViewState != null) {
          WeeklyInsightsReportProgressBanner(
              modifier = Modifier
                  .padding(horizontal = 2.5.gp)
                  .padding(top = 2.gp)
                  .fillMaxWidth()
                  .wrapContentHeight()
                  .clickable { handleWeeklyInsightsBannerClick(dispatch, insightsBannerViewState) },
              viewState = insightsBannerViewState,
          )
        }
      }
    }
    // The badge shows only in Maintenance mode with a positive count. toInt truncates, so a count
    // of 0 hides the badge, and so does a missing value.
    val maintenanceDaysMaintained = content.weightGraphData?.maintenanceData?.daysMaintained?.toInt()?.let { daysMaintained ->
      daysMaintained.takeIf { content.weightGraphData?.graphMode == GraphMode.Maintenance && daysMaintained > 0 }
    }
    maintenanceDaysMaintained?.let { daysMaintained ->
      DaysMaintained(Modifier.align(Alignment.TopCenter), daysMaintained)
    }
    // The goal dialog needs all three: no upsell projection on screen, goal info present, and a
    // goal fraction already written by the chart.
    val goal = content.weightGraphData?.goal?.takeIf { content.isNotShowingUpsell() }
    val goalInfo = goal?.info
    if (goalInfo != null && goalInGraphBoundsPercent != null) {
      GoalInfo(
          goalInfoMessage = goalInfo,
          percent = goalInGraphBoundsPercent,
      )
    }
  }
}

@Composable
fun WeightGraphShareScreen(modifier: Modifier = Modifier, weightGraphData: WeightGraphData) {
    // Dropping the goal hides the goal indicator and makes renderWeightGraph store a null
    // fraction, so the shared image shows only the weigh-ins.
    val graphPointsData = weightGraphData.copy(goal = null)
    Box(contentAlignment = Alignment.TopEnd) {
        Icon(painterResource(com.solveren.android.R.drawable.noom_weight_logo), contentDescription = null, Modifier.padding(2.gp))
    }
    // Passing true for isSubFlowEntryPoint makes the graph fit the screen and ignore taps, because
    // createWeightGraph then installs no selection listener.
    WeightGraph(modifier.fillMaxSize(), GraphMode.Standard, graphPointsData, true, null, null)
}

@Composable
fun WeightGraphShareScreenHolder(modifier: Modifier = Modifier, weightGraphData: WeightGraphData, referrerName: String?) {
    val dispatch = LocalDispatch.current
    // Set once the image is written, so later layouts share nothing more.
    val writing = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // With a referrer name, the message uses the referral title with the name inserted. Otherwise
    // it uses the plain share text.
    val shareMessage = if (referrerName == null) {
        stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_share_message_text)
    } else {
        stringResource(com.solveren.weightgraph.ui.R.string.referral_link_v2_weight_graph_shared_title, referrerName)
    }

    // The share screen is drawn in a frame of its own; once it is laid out, its picture is shared
    // with the message.
    AndroidView(
        factory = { context -> createShareHost(weightGraphData, context) },
        modifier.fillMaxSize(),
    ) { frameLayout ->
        coroutineScope.launch {
            shareWeightGraphAfterRender(frameLayout, dispatch, shareMessage, writing)
        }
    }
}

@Composable
private fun WeightGraphGoalIndicator(
    modifier: Modifier = Modifier,
    goal: WeightGraphGoal,
    yPercentile: Float,
) {
    val dispatch = LocalDispatch.current
    // Draws the gold line across the graph at the goal height, with the goal label chip laid over
    // it.
    VerticalCenterAroundPercentLayout(modifier, yPercentile) {
        GoalLine(Modifier.fillMaxWidth())
        // The chip can be clicked, dispatching ShowDottedLineMessage, and shows the info icon only
        // when goal.canEstimateGoalAchieveDate is true. Otherwise it is plain text.
        Row(modifier = Modifier
            .padding(start = 7.gp)
            .clickable(
                enabled = goal.canEstimateGoalAchieveDate,
                onClick = { dispatch(Event.ShowDottedLineMessage) }
            )
            .background(NoomColor.gold, RoundedCornerShape(1.gp))
            .padding(1.gp)
            .wrapContentSize()
            .testTag("weightGoal"), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The goal weight is formatted in its own unit and upper-cased with the current locale
            // before being inserted into the label string.
            Text(stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_goal_label,
                goal.goalPoint.weight.toFormattedWeight(goal.goalPoint.unitType).toUpperCase(Locale.current)),
                Modifier.padding(end = 1.gp), style = NoomTypography.title.copy(color = NoomColor.white))
            if (goal.canEstimateGoalAchieveDate) {
                Image(
                    painterResource(com.solveren.weightgraph.ui.R.drawable.ic_info), contentDescription = null,
                    Modifier
                        .size(2.gp)
                        .align(Alignment.CenterVertically))
            }
        }
    }
}

@Composable
internal fun WeightGraphTopAppBar(
    graphMode: GraphMode?,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    Surface(elevation = 0.dp) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Row order: an optional back button, the title filling the spare width, then add
            // weigh-in (AddWeighIn), then share.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showBackButton) {
                    BackButton(Modifier.align(Alignment.CenterVertically))
                }
                Spacer(modifier = Modifier.width(2.gp))
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, true),
                    text = stringResource(WeightR.string.weight_graph_progress),
                    style = NoomTypography.h1.copy(fontWeight = FontWeight.Normal),
                    color = NoomColor.almostBlack()
                )
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("addWeight"),
                    onClick = {
                        dispatch(Event.NavigationRequested(NavigationIntent.AddWeighIn))
                    },
                ) {

                    Icon(
                        painter = painterResource(R.drawable.icon_add),
                        contentDescription = stringResource(R.string.add),
                        modifier = Modifier
                            .size(24.dp),
                        tint = NoomColor.almostBlack()
                    )
                }
                ShareButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            val shape = RoundedCornerShape(20.dp)
            // The mode chip appears only when a graph mode is known. Maintenance shows the
            // maintenance label, and every other mode shows the weight-loss label. Tapping it
            // requests WeightModeSettings.
            if (graphMode != null) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .border(2.dp, NoomColor.lagoon, shape)
                        .clip(shape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                        ) {
                            dispatch(Event.NavigationRequested(NavigationIntent.WeightModeSettings))
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp, start = 16.dp),
                        text = stringResource(
                            if (graphMode == GraphMode.Maintenance) WeightR.string.weight_mode_maintenance
                            else WeightR.string.weight_mode_weight_loss),
                        color = NoomColor.lagoon,
                        style = NoomTypography.p4medium
                    )
                    Icon(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(16.dp),
                        painter = painterResource(R.drawable.chevron_right),
                        contentDescription = null,
                        tint = NoomColor.lagoon,
                    )
                }
            }
        }
    }
}

/**
 * The host is INVISIBLE rather than GONE, so it still gets measured and laid out, which View.draw
 * requires, without being seen on screen. Its ComposeView renders the share screen content for the
 * given data.
 */
private fun createShareHost(data: WeightGraphData, context: Context): FrameLayout {
    return FrameLayout(context).apply {
        visibility = View.INVISIBLE
        addView(ComposeView(context).apply {
            setContent(WeightGraphShareScreenContent(data))
        })
    }
}

/**
 * Capture is launched only while scopeDidLayout is false; the flag is set as the laid-out host is
 * captured.
 */
private fun onShareLayoutLaid(scope: CoroutineScope, scopeDidLayout: MutableState<Boolean>,captureView: (Bitmap) -> Unit, shareUri : String?, laidLayout: FrameLayout) {
    if (!scopeDidLayout.value) {
        scope.launch {
            // Captured once: the flag stays set after the first laid-out frame.
            scopeDidLayout.value = true
            doAfterRender { captureView(laidLayout.draw()) }
        }
    }
}

/**
 * Draws a small black downward triangle centred on the top edge, over the content. Example: for a
 * width of 300 px, the corners are (130, 0), (170, 0) and (150, 20).
 */
fun Modifier.addNumberPickerReticle(): Modifier {
    return this.drawWithContent {
        drawContent() // Draw the content below the overlay
        val width = size.width
        val path = Path().apply {
            // Start left of the middle of the top edge
            moveTo(width / 2f - 20f, 0f)
            // Draw to the right of the middle of the top edge
            lineTo(width / 2f + 20f, 0f)
            // Draw down to the tip below the center
            lineTo(width / 2f, 20f)
            close()
        }

        drawPath(path, color = Color.Black)
    }
}

/**
 * One shared inset, used by the chart overlays in WeightGraph so that the band, the zone text and
 * the goal indicator compute their percent positions in the same area.
 */
private fun Modifier.applyGraphPositioningAdjustments(): Modifier {
    return this
        .padding(top = 14.dp, bottom = 5.gp)
}

/**
 * Stone values are split into fourteenths, since a stone is 14 pounds. Every other unit is split
 * into tenths.
 */
internal fun Mass.displayMode(): NumberPickerAdapter.FractionalDisplayMode {
    return when (this) {
        Mass.Stone -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths
        else -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths
    }
}

internal suspend fun doAfterRender(block: () -> Unit) {
    // Short pause so pending rendering can finish before the block runs.
    delay(50)
    // Because delay can be cancelled, cancelling the calling coroutine during the pause means the
    // block never runs.
    block()
}

private fun View.draw(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    backgroundColor: Color = Color.White
): Bitmap {
    // Throws IllegalStateException if the view has not been laid out, since width and height would
    // not be final.
    check(ViewCompat.isLaidOut(this)) {
        "View needs to be laid out before calling drawToBitmap()"
    }

    // The bitmap matches the view's current size, so a view laid out with zero width or height
    // makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, config)
    Canvas(bitmap).apply {
        // The canvas is shifted by the scroll offset so the captured area is what is currently in
        // view. White is painted first only when the view has no background of its own.
        translate(-scrollX.toFloat(), -scrollY.toFloat())
        if (background == null) {
            drawColor(backgroundColor.toArgb())
        }
        draw(this)
    }
    return bitmap
}

/**
 * Writes the bitmap as a PNG with a fixed file name in the external cache, deleting any earlier
 * file first so every share overwrites the last one. PNG compression is lossless, so the quality
 * value of 100 has no effect. The URI comes from FileProvider with the package name as authority.
 * When there is no external cache directory, Uri.EMPTY is returned.
 */
private fun Context.generateShareGraphImage(bitmap: Bitmap): Uri {
    return externalCacheDir?.let { externalCache ->
        val shareGraphSwitchFileName = "NoomWeightGraph"
        val shareGraphFile = File(externalCache.path + "${File.separatorChar}" + "$shareGraphSwitchFileName.png")
        if (shareGraphFile.exists()) {
            shareGraphFile.delete()
        }
        if (shareGraphFile.createNewFile()) {
            FileOutputStream(shareGraphFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
        }

        val authority = "$packageName"
        FileProvider.getUriForFile(this, authority, shareGraphFile)
    } ?: Uri.EMPTY
}

/**
 * Draws the view into a bitmap and saves it. Like View.draw, it must be called only after the view
 * has been laid out.
 */
internal fun generateShareableGraphImage(view: View): Uri {
    return view.context.generateShareGraphImage(view.draw())
}

/**
 * Rounds to the nearest 0.05 before formatting. For example, 150.37 / 0.05 = 3007.4 rounds to
 * 3007, giving 150.35, while 150.38 gives 3007.6, rounds to 3008, and formats as "150.4".
 */
private fun getNearestNeatNumberString(number: Double): String =
    neatNumberFormatter.format((number / 0.05).roundToInt() * 0.05)

/**
 * Formats the steady zone bounds, each converted to the given unit and rounded to the nearest
 * 0.05. Pounds and Stone have their own strings, and every other unit uses the kilogram string.
 * Example: bounds of 148.02 and 157.98 lb become "148" and "158".
 */
@Composable
internal fun getSteadyZoneString(minimum: Weight, maximum: Weight, mass: Mass): String {
    return stringResource(
        id = when (mass) {
            Mass.Pounds -> R.string.steady_zone_values_lbs
            Mass.Stone -> R.string.steady_zone_values_stone
            else -> R.string.steady_zone_values_kgs
        },
        getNearestNeatNumberString(minimum[mass]),
        getNearestNeatNumberString(maximum[mass])
    )
}

private fun handleWeeklyInsightsBannerClick(
    dispatch: (Event) -> Unit,
    insightsBannerViewState: WeeklyInsightsReportProgressViewState
) {
    // Each branch sends its analytics event before any navigation. A ready report always
    // navigates. A report in progress sends the number of days with status InProgress, and
    // navigates only when it is not the user's first report.
    when (insightsBannerViewState) {
        is WeeklyInsightsReportReady -> {
            dispatch(Event.TrackAnalytics(AnalyticsEvent.TappedReportBannerReady))
            dispatch(Event.NavigationRequested(NavigationIntent.WeeklyInsights))
        }
        is WeeklyInsightsReportInProgress -> {
            val inProgressCount = insightsBannerViewState.dayStatuses.count {
                it == WeeklyInsightsReportProgressViewState.DayStatus.InProgress
            }
            dispatch(Event.TrackAnalytics(AnalyticsEvent.TappedReportBannerNotReady(inProgressCount)))
            if (!insightsBannerViewState.isFirstReport) {
                dispatch(Event.NavigationRequested(NavigationIntent.WeeklyInsights))
            }
        }
    }
}

/**
 * The upsell counts as shown only while it has a current med projection. Upsell content without a
 * projection does not hide the selection or the goal info.
 */
private fun ContentViewState.Content.isNotShowingUpsell() = plateauUpsell?.currentMedProjection == null

internal fun Mass.precisionMode(): NumberPickerAdapter.FractionalPrecisionMode {
    return when (this) {
        Mass.Stone -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeFourteenths
        else -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths
    }
}

/**
 * Checked in order, so introduction data wins over Maintenance mode, and anything else is
 * Standard.
 */
internal fun ContentViewState.Content.toGraphMode(): GraphMode = when {
    introductionData != null -> GraphMode.Introduction
    weightGraphData?.graphMode == GraphMode.Maintenance -> GraphMode.Maintenance
    else -> GraphMode.Standard
}

/**
 * A point from a real weigh-in selects that weigh-in's task, while a computed point selects the
 * goal.
 */
private fun WeightDataPoint.toSelection(): Selection = when (source) {
    is Source.Data -> Selection.Data(source.task)
    is Source.Computed -> Selection.Goal
}
