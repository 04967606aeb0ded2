/*
 * Renders a prompt that asks the user to turn on medication reminders, as a stateless Compose
 * screen driven by a Loaded state and a dispatch callback. The screen puts the content in a
 * Scaffold, lays a loading indicator over it while isUpdating is set, and, while
 * isShowingUpdateError is set, shows a snackbar and then dispatches UpdateErrorShown. The two
 * buttons send TappedSetReminder or TappedMaybeLater, and no state is kept here. Header,
 * TemplateNotification and two small drawing and color helpers supply the decorative parts, and
 * each preview wraps its piece in MedicationRemindersPromptTheme.
 */
package com.solveren.telehealth.remindersprompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.telehealth.R
import com.solveren.telehealth.remindersprompt.tea.Loaded
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptAction
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compose.Loading
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Share of the height offered to the outer content Column that the header fills; on a 800dp-tall
 * area the header gets 280dp.
 */
private const val HEADER_SCREEN_HEIGHT_FRACTION = 0.35f

@Composable
fun MedicationRemindersPromptScreen(
    state: Loaded,
    dispatch: (MedicationRemindersPromptAction) -> Unit
) {
    // The scaffold state is created here so that the error effect below can reach its
    // snackbarHostState.
    val scaffoldState = rememberScaffoldState()
    Scaffold(scaffoldState = scaffoldState) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            MedicationRemindersPromptScreenContent(
                dispatch = dispatch
            )
            // The loading indicator is drawn after the content inside the same Box, so it sits on
            // top of it, centred.
            if (state.isUpdating) {
                Loading(Modifier.align(Alignment.Center))
            }
        }
    }

    if (state.isShowingUpdateError) {
        val errorMessage = stringResource(
            id = R.string.medication_reminders_prompt_update_error_message
        )
        // Keyed on Unit, the effect starts once each time the error branch enters composition.
        // showSnackbar suspends until the snackbar is dismissed or times out, so UpdateErrorShown
        // is dispatched only after that. If the flag turns false first, the coroutine is cancelled
        // and nothing is dispatched.
        LaunchedEffect(Unit) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = errorMessage
            )
            dispatch(MedicationRemindersPromptAction.UpdateErrorShown)
        }
    }
}

@Composable
fun MedicationRemindersPromptScreenContent(
    dispatch: (MedicationRemindersPromptAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = HEADER_SCREEN_HEIGHT_FRACTION)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The description string is run through rememberMarkdown before it is shown, so the
            // resource text is treated as markdown.
            Text(
                text = rememberMarkdown(stringResource(id = R.string.medication_reminders_generic_prompt_description)),
                style = MaterialTheme.typography.body1
            )
            // The weighted Spacer takes up the height that the text and buttons leave in this
            // Column, which pushes the buttons toward the bottom of the area below the header.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Neo.Button(
                    text = stringResource(id = R.string.medication_reminders_prompt_button_turn_on),
                    onClick = { dispatch(MedicationRemindersPromptAction.TappedSetReminder) },
                    style = NeoButtonDefaults.primary.large
                )
                Neo.Button(
                    text = stringResource(id = R.string.medication_reminders_prompt_button_maybe_later),
                    onClick = { dispatch(MedicationRemindersPromptAction.TappedMaybeLater) },
                    style = NeoButtonDefaults.secondary.large
                )
            }
        }
    }
}

@Composable
internal fun Header(modifier: Modifier = Modifier) {
    // Both stops use the lightened secondaryVariant at 24% and 52% alpha, composited over surface.
    // The gradient colors are therefore opaque and run from lighter on the left to stronger on the
    // right.
    val colors = listOf(
        MaterialTheme.colors.secondaryVariant.getTint().copy(
            alpha = 0.24f
        ).compositeOver(background = MaterialTheme.colors.surface),
        MaterialTheme.colors.secondaryVariant.getTint().copy(
            alpha = 0.52f
        ).compositeOver(background = MaterialTheme.colors.surface)
    )
    BoxWithConstraints(
        modifier = modifier
            .background(Brush.horizontalGradient(colors = colors))
    ) {
        // The color is read here, in the composable scope, because MaterialTheme cannot be read
        // inside the drawBehind lambda.
        val onSurface = MaterialTheme.colors.onSurface
        Spacer(
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .width(width = 48.dp)
                .height(24.dp)
                .drawBehind {
                    // The rounded rect has the Spacer's full size but starts half its height down.
                    // Only its rounded top half falls inside the Spacer's bounds; with a 24px-tall
                    // Spacer the shape spans y 12 to 36.
                    drawRectWithRoundedTop(
                        size = this.size,
                        topLeft = Offset(0.0f, this.size.height / 2.0f),
                        cornerRadius = CornerRadius(4.dp.toPx()),
                        color = onSurface
                    )
                }
        )
    }
}

@Preview("Blush setup header")
@Composable
private fun HeaderPreview() {
    MedicationRemindersPromptTheme {
        Header()
    }
}

@Preview("Medication Reminders")
@Composable
private fun MedicationRemindersScreenPreview() {
    MedicationRemindersPromptTheme {
        MedicationRemindersPromptScreenContent(
            dispatch = {}
        )
    }
}

@Preview("Medication reminders with error and loading")
@Composable
private fun MedicationRemindersWithErrorAndLoadingPreview() {
    MedicationRemindersPromptTheme {
        MedicationRemindersPromptScreenContent(
            dispatch = {}
        )
        Loading()
    }
}

@Composable
internal fun TemplateNotification(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon drawn on a rounded primary background
        Icon(
            painter = painterResource(id = com.solveren.userTools.R.drawable.ic_tool_medication),
            contentDescription = null,
            modifier = Modifier
                .background(MaterialTheme.colors.primary, RoundedCornerShape(8.dp))
                .padding(8.dp)
                .size(24.dp),
            tint = MaterialTheme.colors.surface
        )
        Spacer(modifier = Modifier.width(16.dp))
        val density = LocalDensity.current
        // Dp.toSp divides by the font scale, so the title always renders at 16dp whatever the
        // user's text size setting is. For example, at fontScale 1.5 it yields about 10.67sp,
        // which is scaled back up to 16dp.
        val toSp = { scaledPixel: Dp -> with(receiver = density) { scaledPixel.toSp() } }
        val titleFontSize = toSp(16.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.medication_reminders_prompt_noom),
                style = MaterialTheme.typography.h4.copy(fontSize = titleFontSize)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // A 16dp-high rounded bar at 7% onSurface that fills the width of the text column
            // under the title.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.07f),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
        // Fixed trailing gap that keeps the weighted column away from the right padding.
        Spacer(modifier = Modifier.width(24.dp))
    }
}

@Preview("Medication Reminder Template Notification")
@Composable
private fun TemplateNotificationPreview() {
    MedicationRemindersPromptTheme {
        TemplateNotification()
    }
}

/**
 * The size parameter shadows DrawScope.size, so the shape uses the caller's size rather than the
 * canvas size.
 */
internal fun DrawScope.drawRectWithRoundedTop(
    size: Size,
    topLeft: Offset,
    cornerRadius: CornerRadius,
    color: Color
) {
    val roundedRectPath = Path().apply {
        // Only the top two corners get cornerRadius; the bottom corners keep RoundRect's zero
        // default, so the bottom edge is square.
        addRoundRect(RoundRect(rect = Rect(offset = topLeft, size = size), topLeft = cornerRadius, topRight = cornerRadius))
    }
    drawPath(path = roundedRectPath, color = color)
}

/**
 * Lightens a color by multiplying red, green and blue by 1.2, each capped at 1.0, and leaves alpha
 * unchanged. For example, a 0.5 channel becomes 0.6, while 0.9 would become 1.08 and is clamped to
 * 1.0.
 */
private fun Color.getTint(): Color {
    val offset = 1.2f
    return copy(
        red = (this.red * offset).coerceAtMost(1.0f),
        green = (this.green * offset).coerceAtMost(1.0f),
        blue = (this.blue * offset).coerceAtMost(1.0f)
    )
}
