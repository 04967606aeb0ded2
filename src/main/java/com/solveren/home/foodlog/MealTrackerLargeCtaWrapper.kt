/*
 * Shows a tappable meal-tracking call-to-action on the home screen, picking between a Neo-styled
 * card and MealTrackerLargeCtaLegacy based on HomeTheme.isNeoHomeStyle. The Neo path builds a card
 * with a food plate illustration as its upper content and a task layout below it holding a title,
 * a description and a small primary button. The same onClick lambda goes to both the card and the
 * button, so tapping either one triggers it. The caller's modifier goes only to the branch that
 * renders.
 */
package com.solveren.home.foodlog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

@Composable
fun MealTrackerLargeCtaWrapper(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is read during composition, so the shown variant can change whenever
    // HomeTheme.isNeoHomeStyle changes between recompositions.
    if (HomeTheme.isNeoHomeStyle) {
        NeoLargeCta(onClick = onClick, modifier = modifier)
    } else {
        MealTrackerLargeCtaLegacy(onClick = onClick, modifier = modifier)
    }
}

@Composable
private fun NeoLargeCta(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // taskStyle() is called inside the NeoUiTheme block, so it reads its values under that theme
    // rather than the surrounding one.
    NeoUiTheme {
        val taskStyle = NeoTaskDefaults.taskStyle()
        // Bottom padding is half the other sides (1.gp against 2.gp), which leaves less space
        // under the card than around it.
        Neo.Card(
            modifier = modifier.padding(start = 2.gp, top = 2.gp, end = 2.gp, bottom = 1.gp),
            style = taskStyle.cardStyle,
            onClick = onClick,
            upperContent = { FoodPlateImageWithGreenCalories() },
        ) {
            // The title and the button text come from the same string resource, and the
            // description reuses the green-calories string that the illustration also shows.
            Neo.TaskLayout(
                title = {
                    Text(text = stringResource(R.string.tracker_meal_onboarding_card_cta))
                },
                description = {
                    Text(text = stringResource(R.string.tracker_meal_onboarding_green_cals))
                },
                widget = {
                    Neo.Button(
                        onClick = onClick,
                        style = NeoButtonDefaults.primary.small,
                        text = stringResource(R.string.tracker_meal_onboarding_card_cta),
                    )
                },
            )
        }
    }
}

@HomeItemPreviews
@Composable
private fun NeoLargeCtaWrapperPreview() {
    // The preview goes through the wrapper, so which variant it renders depends on
    // HomeTheme.isNeoHomeStyle when the preview is drawn.
    MealTrackerLargeCtaWrapper(onClick = { })
}

@Composable
private fun FoodPlateImageWithGreenCalories(modifier: Modifier = Modifier) {
    // The outer frame rounds its top corners by 3.gp, while the inner picture uses a fixed 20.dp,
    // and all bottom corners stay square.
    val cornerRadius = 3.gp
    val ellipseCornerRadius = 20.dp

    val topRoundedShape = RoundedCornerShape(
        topStart = cornerRadius,
        topEnd = cornerRadius,
    )

    val topRoundedShapeWithLargerRadius = RoundedCornerShape(
        topStart = ellipseCornerRadius,
        topEnd = ellipseCornerRadius,
    )

    // Modifier order matters here. The outer padding comes before the clip, so it stays outside
    // the rounded background. fillMaxWidth(0.5f) takes half the available width, and aspectRatio
    // then sets the height: for example, 160dp wide gives 160 × 22 / 32 = 110dp tall. The 6dp
    // inner padding covers only the start, end and top sides, so the background shows as a frame
    // on those three sides and the picture reaches the bottom edge.
    Box(
        modifier = modifier
            .padding(
                start = 2.gp,
                end = 2.gp,
                top = 2.gp
            )
            .fillMaxWidth(0.5f)
            .aspectRatio(ratio = 32f / 22f)
            .clip(topRoundedShape)
            .background(NeoDefaultColors.surfaceBackground.primary)
            .padding(
                start = 6.dp,
                end = 6.dp,
                top = 6.dp
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Children draw in declaration order: the plate image, then the darkening overlay, then
        // the arcs, then the text on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(topRoundedShapeWithLargerRadius),
            contentAlignment = Alignment.BottomCenter
        ) {
            // FillBounds stretches the drawable to the box size without keeping its aspect ratio.
            Image(
                painter = painterResource(R.drawable.img_food_plate),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Darkening overlay so the calorie text stays readable on the plate image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(NeoDefaultColors.typography.primary.copy(alpha = 0.6f))
            )
            // Both arc images share the BottomStart origin, so img_ellipse_arc_fill is drawn
            // exactly over img_ellipse_arc. The padding lifts them 2.gp above the bottom edge.
            Box(
                modifier = Modifier.padding(bottom = 2.gp),
                contentAlignment = Alignment.BottomStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ellipse_arc),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(id = R.drawable.img_ellipse_arc_fill),
                    contentDescription = null
                )
            }
            // The style supplies the untitledSerif font family. The spans override only the colour
            // and size: the amount is drawn at twice the accentXs size, with the label on a new
            // line at the base size.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = NeoDefaultColors.surfaceBackground.primary,
                            fontSize = NeoDefaultTypography.accentXs.fontSize.times(2)
                        )
                    ) {
                        append(stringResource(R.string.tracker_meal_progress_bar_green_calories_amount))
                    }
                    append("\n")
                    withStyle(
                        SpanStyle(
                            color = NeoDefaultColors.surfaceBackground.primary,
                            fontSize = NeoDefaultTypography.accentXs.fontSize
                        )
                    ) {
                        append(stringResource(R.string.tracker_meal_onboarding_green_cals))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 2.gp),
                style = NeoDefaultTypography.accentXs.copy(fontFamily = NoomFontFamily.untitledSerif),
                textAlign = TextAlign.Center
            )
        }
    }
}
