package com.solveren.activities.ui.setup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.solveren.activities.R
import com.solveren.activities.domain.setup.Scheduling
import com.solveren.activities.domain.setup.UiError
import com.solveren.activities.ui.components.previewActivityMultiDayTask
import com.solveren.activities.ui.components.previewChoice
import com.solveren.ui.compass.Elevations
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.picker.HorizontalPicker
import com.solveren.util.time.shortFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
fun SetupActivityScheduleScreen(
    scheduling: Scheduling,
    dispatch: (Scheduling.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween keeps the header at the top, the card and picker in the middle, and the confirm
    // button at the bottom.
    Column(
        modifier = modifier
            .background(color = NoomColor.sky)
            .padding(top = 3.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_activityschedule_setup),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(2.gp))
            val title = stringResource(id = R.string.setup_activity_schedule_title)
            Text(
                text = title,
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h2
            )
            Spacer(modifier = Modifier.height(2.gp))
            val description =
                stringResource(id = R.string.setup_activity_schedule_description)
            Text(
                text = description,
                modifier = Modifier
                    .padding(horizontal = 2.gp),
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InstructionsCard(
                scheduling.time,
                modifier = Modifier.padding(horizontal = 2.gp)
            )
            Spacer(modifier = Modifier.height(4.gp))
            val time = scheduling.time
            TimePicker(
                initialTime = time,
                onTimeSelected = { dispatch(Scheduling.Event.TimeSelection(it)) },
                color = NoomColor.white,
                modifier = Modifier
                    .height(10.gp)
                    .background(color = NoomColor.lagoon)
            )
        }
        val confirmText = stringResource(id = R.string.setup_activity_schedule_confirm)
        SecondaryButton(
            text = confirmText,
            onClick = { dispatch(Scheduling.Event.Confirm()) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
        )
    }
}

@Composable
private fun InstructionsCard(time: LocalTime, modifier: Modifier = Modifier) {
    Card(modifier = modifier, elevation = Elevations.high) {
        Text(
            text = shortFormat(time),
            modifier = Modifier
                .widthIn(min = 18.gp)
                .padding(horizontal = 2.gp, vertical = 2.gp),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p1medium
        )
    }
}

@Preview
@Composable
fun SetupActivityScheduleScreenPreview() {
    val activity = previewActivityMultiDayTask
    val activityChoice = previewChoice.choice
    // 11:11 is not one of the quarter-hour picker entries.
    val initialTime = LocalTime.of(11, 11)
    val potentialError = UiError.Generic(error = IllegalStateException(), previous = null)
    val date = LocalDate.now()
    val scheduling = Scheduling(
        activity = activity,
        forDate = date,
        choice = activityChoice,
        time = initialTime,
        previous = potentialError,
    )
    SetupActivityScheduleScreen(
        scheduling = scheduling,
        dispatch = {},
    )
}

/**
 * The picker offers 97 quarter-hour entries from 00:00 to 00:00 again, because index 96 wraps
 * through % 24 back to midnight. Labels are drawn only on full hours.
 */
@Composable
fun TimePicker(
    initialTime: LocalTime,
    onTimeSelected: (LocalTime) -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Only generate times 15 minutes apart
    val times = remember {
        (0..96).map { index ->
            LocalTime.of(index / 4 % 24, (index % 4) * 15)
        }
    }
    val context = LocalContext.current
    // drawText takes pixels, so the 16sp size is converted with the current density and font
    // scale.
    val fontSizePx = with(LocalDensity.current) { 16.sp.toPx() }
    // This is remembered without keys, so the color, font and text size from the first composition
    // stay in use even if color or density change later.
    val paint = remember {
        // The framework paint is needed because the label is drawn through nativeCanvas.drawText,
        // which takes an android.graphics.Paint.
        Paint().asFrameworkPaint().apply {
            this.color = color.toColorInt()
            typeface = ResourcesCompat.getFont(
                context,
                com.solveren.common.ui.R.font.untitled_sans_app_regular
            )
            isAntiAlias = true
            textAlign = android.graphics.Paint.Align.CENTER
            textSize = fontSizePx
        }
    }
    // The "ha" pattern gives hour and AM/PM marker only, for example 13:00 becomes "1PM" in an
    // English locale.
    val formatter = remember { DateTimeFormatter.ofPattern("ha") }
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        HorizontalPicker(
            modifier = Modifier.fillMaxSize(),
            items = times,
            initialItem = initialTime,
            onItemSelected = onTimeSelected
        ) { time ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val minutes = time.minute
                // Tick length encodes position: full hours are 3dp wide and 40dp tall, half hours
                // are 1dp by 30dp, and quarter hours are 1dp by 20dp.
                Box(
                    modifier = Modifier
                        .width(
                            when (minutes) {
                                0 -> 3.dp
                                else -> 1.dp
                            }
                        )
                        .height(
                            when (minutes) {
                                0 -> 40.dp
                                30 -> 30.dp
                                else -> 20.dp
                            }
                        )
                        .background(color = color)
                )
                // Pushes the hour label to the bottom of the cell, just above the 2-grid bottom
                // padding.
                Spacer(modifier = Modifier.weight(1f))
                if (minutes == 0) {
                    // A zero-size canvas acts as an anchor point. With Align.CENTER and y = 0 the
                    // text is centered on the point and its baseline sits on it, so the label
                    // rises into the space the weighted spacer leaves above and stays horizontally
                    // aligned with the tick.
                    Canvas(modifier = Modifier.size(0.dp)) {
                        drawIntoCanvas { canvas ->
                            canvas.nativeCanvas.drawText(
                                formatter.format(time),
                                0f,
                                0f,
                                paint,
                            )
                        }
                    }
                }
            }
        }
        // Declared after the picker, so it draws on top of it. TopCenter places it over the middle
        // item as the selection marker.
        Icon(
            painter = painterResource(
                id = R.drawable.tape_selection_indicator,
            ),
            contentDescription = null,
            tint = color,
        )
    }
}
