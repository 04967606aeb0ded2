/*
 * Shows a meal-tracker onboarding card: a green gradient header holding a mock-up of a darkened
 * food plate with a calorie arc and amount, above a centered title, a seed-icon subtitle and a
 * large primary button. The public composable lays out the card inside CompassTheme and calls the
 * private plate helper for the header picture. All text comes from string resources, so the only
 * input that changes behaviour is the click callback, which goes straight to the button. A preview
 * renders the card with a no-op click.
 */
package com.solveren.home.foodlog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * The caller's modifier is applied only to the outer Column; every inner piece starts from a fresh
 * Modifier, so a caller can size or place the card but not restyle the header or button.
 */
@Composable
fun MealTrackerLargeCtaLegacy(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CompassTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // image
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = RectangleShape,
                        brush = Brush.linearGradient(listOf(Color(0xFFC6E2AB), Color(0xFFBBDB8C))),
                    )
            ) {
                // The header Box fills the width and paints a two-stop green linear gradient
                // behind the plate; Alignment.Center centers the plate horizontally, since the
                // plate takes only part of the width.
                FoodPlateImageWithGreenCalories()
            }

            // Top padding is 0 so the text section sits directly under the header; with one child,
            // SpaceBetween has nothing to space apart.
            Row(
                modifier = Modifier.padding(
                    start = 2.gp,
                    top = 0.dp,
                    end = 2.gp,
                    bottom = 2.gp
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Filling the width is what lets CenterHorizontally center the title, subtitle row
                // and button, and spacedBy(2.gp) puts the same gap between each of the three.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(2.gp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.gp),
                ) {
                    Text(
                        text = stringResource(R.string.tracker_meal_onboarding_card_title),
                        modifier = Modifier,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1,
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Decorative icon with a null contentDescription, so accessibility
                        // services skip it and read only the subtitle text.
                        Image(
                            painterResource(R.drawable.img_seed),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.tracker_meal_onboarding_card_subtitle),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    // The only interactive element in the card; taps call the onClick passed to
                    // MealTrackerLargeCtaLegacy.
                    Neo.Button(
                        text = stringResource(R.string.tracker_meal_onboarding_card_cta),
                        onClick = onClick,
                        style = NeoButtonDefaults.primary.large,
                    )
                }
            }
        }
    }
}

/**
 * Builds the static plate mock-up used in the header; it takes no data, so the amount shown is
 * whatever the string resource holds.
 */
@Composable
private fun FoodPlateImageWithGreenCalories(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: padding is taken first, then the width fraction applies to what
    // remains, e.g. 340dp available gives 200dp wide, and the 80:55 aspect ratio makes it 137.5dp
    // tall. Clipping before the background rounds only the top corners of the surface color, and
    // the inner 6dp padding afterwards leaves a surface-colored frame on the top and sides but
    // none at the bottom.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(start = 2.gp, top = 2.gp, end = 2.gp, bottom = 0.dp)
            .fillMaxWidth(0.58823526f)
            .aspectRatio(80f / 55f)
            .clip(RoundedCornerShape(topStart = 3.gp, topEnd = 3.gp))
            .background(MaterialTheme.colors.surface)
            .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 0.dp)
    ) {
        // Children of this Box draw in order, each over the previous: plate, 60% dark overlay,
        // arc, then text. BottomCenter pins the arc and text to the bottom of the clipped plate
        // area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            contentAlignment = Alignment.BottomCenter
        ) {
            // plate image
            Image(
                painter = painterResource(id = R.drawable.img_food_plate),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // darken plate image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(NoomColor.almostBlack().copy(alpha = 0.6f))
            )
            // green calories arc
            Box(
                modifier = Modifier.padding(bottom = 2.gp),
                contentAlignment = Alignment.BottomStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ellipse_arc),
                    contentDescription = null
                )
                // The fill drawable is drawn over the outline arc, and both share the BottomStart
                // corner of their box, so they overlap rather than sit side by side.
                Image(
                    painter = painterResource(id = R.drawable.img_ellipse_arc_fill),
                    contentDescription = null
                )
            }
            // green calorie text
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 2.gp),
                style = NoomTypography.tinyCopy,
                text = buildAnnotatedString {
                    // The amount uses twice the tinyCopy font size, and both spans use the surface
                    // color so the text stands out against the darkened plate.
                    withStyle(
                        SpanStyle(
                            fontSize = NoomTypography.tinyCopy.fontSize * 2,
                            color = MaterialTheme.colors.surface
                        )
                    ) {
                        append(stringResource(R.string.tracker_meal_progress_bar_green_calories_amount))
                    }
                    // The newline puts the label on its own line under the larger amount, and each
                    // line is centered by TextAlign.Center.
                    append("\n")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.surface
                        )
                    ) {
                        append(stringResource(R.string.tracker_meal_onboarding_green_cals))
                    }
                }
            )
        }
    }
}

/**
 * Renders the card with a no-op click and the default modifier, for the IDE preview only.
 */
@Preview
@Composable
private fun MealTrackerLargeCtaLegacyPreview() {
    MealTrackerLargeCtaLegacy(
        onClick = {},
    )
}
