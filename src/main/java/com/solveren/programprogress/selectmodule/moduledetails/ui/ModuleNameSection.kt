/*
 * Renders the header of a module details screen: a centered name and category, then, when a
 * progress value is present, one status block chosen by that value's kind. ModuleNameSection owns
 * the outer column and hands each status block the same full-width modifier. The not-started block
 * shows an icon and an expected-duration line. The in-progress block shows a rounded percentage
 * and a proportional bar, and the completed block shows a check mark, a dated label and a full
 * bar. Both bar sections convert their corner radius to pixels during composition before drawing,
 * and the three previews each render one state.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.measurement.PartOfWhole
import java.time.LocalDate
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.selectmodule.moduleDurationText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.programprogress.ui.R

import java.time.format.DateTimeFormatter

import kotlin.math.roundToInt

/**
 * The pattern yields the full month name and a four-digit year. ofPattern without a locale uses
 * the default locale, so month names follow the device language, and the immutable formatter is
 * shared by every recomposition.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

/**
 * The caller's modifier comes first in the chain, so any padding or size it sets sits outside the
 * white background and the inner padding added here.
 */
@Composable
fun ModuleNameSection(
    name: String,
    category: String,
    progress: ModuleDetails.Progress?,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(NoomColor.white)
            .padding(3.gp, 3.gp, 3.gp, 2.gp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Centering is put in the copied style so that long names wrapping onto several lines stay
        // centered under each other.
        Text(
            text = name,
            modifier = Modifier.testTag("moduleName"),
            style = NoomTypography.h1.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = category,
            style = NoomTypography.p2.copy(
                color = NoomColor.lagoon,
            ),
            textAlign = TextAlign.Center,
        )

        // This gap is added whether or not progress is present, so a null progress still leaves it
        // at the bottom.
        Spacer(modifier = Modifier.height(2.gp))

        // A null progress ends the column after the name, category and gap above.
        progress?.let {
            // One full-width modifier is shared by all three branches, so each section's own
            // centering works across the whole header width.
            val textModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()

            // The branch is picked by the runtime kind of progress, which the parameter smart-cast
            // makes available inside each call.
            when (progress) {
                is ModuleDetails.Progress.Completed -> CompletedSection(progress, textModifier)
                is ModuleDetails.Progress.InProgress -> InProgressSection(progress, textModifier)
                is ModuleDetails.Progress.NotStarted -> NotStartedSection(progress, textModifier)
            }
        }
    }
}

/**
 * This must be composable because stringResource reads resources from the composition. The range,
 * such as 5..7 in the preview, is formatted by moduleDurationText and the result fills the
 * resource's format argument.
 */
@Composable
private fun durationText(range: IntRange): String {
    val durationText = moduleDurationText(range)
    return stringResource(R.string.select_module_details_duration, durationText)
}

@Composable
private fun NotStartedSection(started: ModuleDetails.Progress.NotStarted, modifier: Modifier = Modifier) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_button_library),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(1.gp))

        Text(
            text = durationText(started.expectedDaysToComplete),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        )
    }
}

@Composable
private fun InProgressSection(progress: ModuleDetails.Progress.InProgress, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            Box(
                modifier = Modifier
                    .size(1.gp)
                    .background(color = NoomColor.gold, shape = CircleShape)
            )

            Spacer(modifier = Modifier.width(0.5.gp))

            // The percentage reading is rounded with roundToInt, which rounds halves upward, so
            // 39.5 shows 40 and 39.4 shows 39.
            Text(
                text = stringResource(
                    R.string.select_module_details_percent_complete,
                    progress.progress[PartOfWhole.Percentage].roundToInt(),
                ),
                style = NoomTypography.p2
            )
        }

        Spacer(modifier = Modifier.height(2.gp))

        val width = 1.gp
        // LocalDensity.current can only be read during composition, not inside onDraw, so the
        // pixel value of 1.gp is computed here and captured by the draw lambda.
        val radius = with(LocalDensity.current) { width.toPx() }
        // The sand track is drawn first at full size, then the gold fill on top from the left edge
        // with the same height. The fill width is the decimal fraction times the canvas width, so
        // the preview's 0.4 on a 300 px canvas gives a 120 px fill.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.gp),
            onDraw = {

                drawRoundRect(
                    color = NoomColor.sand1,
                    cornerRadius = CornerRadius(radius),
                )

                drawRoundRect(
                    color = NoomColor.gold,
                    size = size.copy(width = progress.progress[PartOfWhole.Decimal].toFloat() * size.width),
                    cornerRadius = CornerRadius(radius),
                )
            },
        )
    }
}

@Composable
private fun CompletedSection(completed: ModuleDetails.Progress.Completed, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.checkmark),
                contentDescription = null,
                tint = NoomColor.avocado,
            )

            Spacer(modifier = Modifier.width(1.gp))

            // Completion label followed by the greyed-out completion date
            val completedText = buildAnnotatedString {
                append(stringResource(R.string.select_module_details_completed))
                append(" ")
                // Only the parenthesized date gets the grey span; the label and the space keep the
                // color from the Text style.
                withStyle(SpanStyle(color = NoomColor.grey2)) {
                    // With the preview's completion date, this appends the month name and year in
                    // parentheses, for example "(October 2023)" in an English locale.
                    append("(${dateFormatter.format(completed.completionDate)})")
                }
            }

            Text(text = completedText, style = NoomTypography.p2)
        }

        Spacer(modifier = Modifier.height(2.gp))

        val width = 1.gp
        val radius = with(LocalDensity.current) { width.toPx() }
        // With no fraction to show, a single avocado rect covers the full width. It is half the
        // in-progress bar's height but uses the same radius.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.gp),
            onDraw = {
                drawRoundRect(color = NoomColor.avocado, cornerRadius = CornerRadius(radius))
            },
        )
    }
}

@Preview
@Composable
private fun NotStartedPreview() {
    // Each preview nests a MaterialTheme that copies the enclosing colors and replaces only the
    // surface color.
    ThemedSurface {
        MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
            ModuleNameSection(
                name = "Emotional eating",
                category = "Mindset",
                progress = ModuleDetails.Progress.NotStarted(5..7),
            )
        }
    }
}

@Preview
@Composable
private fun InProgressPreview() {
    ThemedSurface {
        MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
            ModuleNameSection(
                name = "Emotional eating",
                category = "Mindset",
                progress = ModuleDetails.Progress.InProgress(Measurement(0.4, PartOfWhole.Decimal)),
            )
        }
    }
}

@Preview
@Composable
private fun CompletedPreview() {
    ThemedSurface {
        MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
            ModuleNameSection(
                name = "Emotional eating",
                category = "Mindset",
                // A fixed date keeps the preview the same on every render.
                progress = ModuleDetails.Progress.Completed(LocalDate.of(2023, 10, 11)),
            )
        }
    }
}
