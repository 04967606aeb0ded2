/*
 * Renders the lab-visit scheduling screen from a ScheduleLabs.State and sends every user intent
 * back through one action callback. ScheduleLabsScreen draws the app bar, then picks a body by
 * state: a spinner, an error with a retry button, the content, or nothing for Finishing. The
 * content holds its own choice between a scheduled visit and a walk-in, and emits Submit only
 * after one is chosen. The previews render each state inside ThemedSurface with callbacks that do
 * nothing.
 */
package com.solveren.telehealth.schedulelabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.telehealth.LabOrderData
import com.solveren.telehealth.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.ThemedSurface

import java.net.URI

/**
 * Holds no screen state of its own, so what it shows changes only when the caller passes a new
 * state. The back arrow emits Close instead of navigating directly.
 */
@Composable
fun ScheduleLabsScreen(
    state: ScheduleLabs.State,
    action: (ScheduleLabs.Action) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NoomAppBar(
            title = stringResource(id = R.string.schedule_lab_visit),
            onBack = {
                action(ScheduleLabs.Action.Close)
            }
        )
        // Finishing renders nothing, so only the app bar is left on screen.
        when(state) {
            is ScheduleLabs.State.Content -> ScheduleLabsContent(state, action)
            ScheduleLabs.State.Error -> ScheduleLabsError(action)
            ScheduleLabs.State.Finishing -> Unit
            ScheduleLabs.State.Loading -> ScheduleLabsLoading()
        }
    }
}

/**
 * The empty trailing lambda is the action callback, so taps in the previews have no effect.
 */
@Preview
@Composable
fun Preview_ScheduleLabsScreenLoading() {
    ThemedSurface {
        ScheduleLabsScreen(state = ScheduleLabs.State.Loading) { }
    }
}

@Preview
@Composable
fun Preview_ScheduleLabsScreenError() {
    ThemedSurface {
        ScheduleLabsScreen(state = ScheduleLabs.State.Error) { }
    }
}

@Preview
@Composable
fun Preview_ScheduleLabsScreenContent() {
    ThemedSurface {
        // The scheduling URI is non-null, so the provider card is shown. The fasting value of 4 is
        // passed into the fasting sentence as its format argument.
        ScheduleLabsScreen(
            state = ScheduleLabs.State.Content(
                labOrderData = LabOrderData(
                    labType = LabOrderData.LabType.GENERIC,
                    labLogoUri = "https://via.placeholder.com/300?text=Logo",
                    labOrderPdfUri = "",
                    labSchedulingUri = "Some provider URI",
                    labFastingHours = 4
                )
            )
        ) { }
    }
}

@Composable
fun ScheduleLabsLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Loading()
    }
}

/**
 * Retry is left to the caller: the button only emits Load, and this composable keeps no state.
 */
@Composable
fun ScheduleLabsError(
    action: (ScheduleLabs.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.gp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = com.solveren.common.ui.R.string.connection_error_description),
            textAlign = TextAlign.Center
        )
        Spacer (
            modifier = Modifier.height(4.gp)
        )
        TertiaryButton (
            onClick = { action(ScheduleLabs.Action.Load) }
        ) {
            Text(text = stringResource(id = R.string.try_again))
        }
    }
}

@Composable
fun ScheduleLabsContent(
    state: ScheduleLabs.State.Content,
    action: (ScheduleLabs.Action) -> Unit
) {
    // The selection starts as null, which keeps Submit disabled. It uses plain remember, so it
    // resets when Content leaves composition and comes back, for example after Error and then
    // Content again.
    var selection by remember { mutableStateOf<ScheduledOrWalkIn?>(null) }
    Column(
        modifier = Modifier
            .padding(2.gp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(4.gp)
        )
        // The lab type is first turned into a string resource id by getDisplayName. That resolved
        // name is then inserted into the outer format string.
        Text(
            text = stringResource(id = R.string.schedule_at_any_location, stringResource(id = state.labOrderData.labType.getDisplayName())),
            modifier = Modifier.padding(bottom = 2.gp),
            style = NoomTypography.p1
        )
        // Builds one paragraph in two styles: a medium-weight lead with a trailing space, then the
        // no-eat sentence. That sentence receives labFastingHours as its format argument, so 4
        // hours fills in as 4.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(stringResource(id = R.string.remember_to_fast))
                    append(" ")
                }
                append(stringResource(id = R.string.please_do_not_eat_smoke_or_drink, state.labOrderData.labFastingHours))

            },
            modifier = Modifier.padding(bottom = 2.gp),
            style = NoomTypography.p1
        )
        Spacer (modifier = Modifier.size(2.gp))
        // Despite its name, this holds the composition's UriHandler, which is used to open the
        // provider link.
        val context = LocalUriHandler.current
        // The provider card appears only when labSchedulingUri is non-null. A tap first opens the
        // URI, then emits TrackVisitProviderWebsite so the caller can record the visit.
        state.labOrderData.labSchedulingUri?.let { providerSchedulingUri ->
            Card(
                modifier = Modifier.clickable {
                    context.openUri(providerSchedulingUri)
                    action(ScheduleLabs.Action.TrackVisitProviderWebsite)
                },
                border = BorderStroke(width = 1.dp, color = NoomColor.sand1),
                elevation = 8.dp,
            ) {
                Spacer (modifier = Modifier.size(2.gp))
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // The text and the logo below each use weight(1f), so the row splits its width
                    // evenly between them.
                    Text(
                        modifier = Modifier
                            .padding(2.gp)
                            .width(0.dp)
                            .weight(1f),
                        text = stringResource(id = R.string.click_here_to_schedule),
                        textAlign = TextAlign.Center,
                        style = NoomTypography.p2medium,
                        color = NoomColor.grey4,
                    )
                    // The logo string is parsed into a java.net.URI on every recomposition of this
                    // row, before it is handed to GlideImage.
                    val uri = URI(state.labOrderData.labLogoUri)
                    GlideImage(
                        uri = uri,
                        modifier = Modifier
                            .height(10.gp)
                            .weight(1f)
                            .padding(end = 2.gp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
        Spacer (modifier = Modifier
            .size(2.gp)
            .weight(1f))
        // Both radio buttons read and write the same selection variable, so choosing one deselects
        // the other. Each one is shown as selected only when selection equals its own value.
        CompassRadioButton(
            selected = selection == ScheduledOrWalkIn.SCHEDULED,
            contents = { Text(text = stringResource(id = R.string.schedule_a_labcorp_appointment)) },
            onClick = { selection = ScheduledOrWalkIn.SCHEDULED }
        )
        Spacer (modifier = Modifier.size(2.gp))
        CompassRadioButton(
            selected = selection == ScheduledOrWalkIn.WALKIN,
            contents = { Text(text = stringResource(id = R.string.go_to_my_nearest_labcorp_center_walk_in)) },
            onClick = { selection = ScheduledOrWalkIn.WALKIN }
        )
        Spacer (modifier = Modifier.height(4.gp))
        // The button is disabled while nothing is selected. The let in onClick also skips the
        // action on null, and Submit carries the chosen value to the caller.
        CompassButton (
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                selection?.let {
                    action(ScheduleLabs.Action.Submit(it))
                }
            },
            enabled = selection != null,
        ) {
            Text(text = stringResource(id = R.string.submit))
        }
    }
}

/**
 * Maps each lab type to a string resource id, not to text, and callers resolve it with
 * stringResource. The when is used as the return value, so it must cover every enum value; adding
 * a new LabType value will not compile until it is mapped here.
 */
private fun LabOrderData.LabType.getDisplayName(): Int {
    return when (this) {
        LabOrderData.LabType.LAB_CORP -> R.string.labcorp
        LabOrderData.LabType.QUEST -> R.string.quest
        LabOrderData.LabType.GENERIC -> R.string.generic_lab_provider
        LabOrderData.LabType.UNKNOWN -> R.string.unknown_lab_provider
    }
}
