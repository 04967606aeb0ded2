/*
 * Renders a meal-logging onboarding card: an off-white box with 8dp rounded corners holding a
 * title, a two-part body sentence and a pill-shaped button that passes taps to the caller's
 * onClick. A light-bulb icon with confetti played over it is stacked in the top-end corner, above
 * the text column. Callers size and place the card through modifier; the card only adds its
 * background.
 */
package com.solveren.foodlogging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton

@Composable
fun MealLoggingOnboardingCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(NoomColor.offWhite, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The end padding (8.gp) is wider than the other sides (2.gp), leaving space toward the
        // corner where the bulb is drawn over the card.
        Column(
            modifier = Modifier
                .padding(
                    start = 2.gp,
                    top = 2.gp,
                    end = 8.gp,
                    bottom = 2.gp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.meal_logging_onboarding_card_title),
                style = NoomTypography.h3
            )
            Spacer(modifier = Modifier.height(1.gp))
            CardText()
            Spacer(modifier = Modifier.height(2.gp))
            // wrapContentWidth sizes the button to its label rather than the column, and the 100dp
            // corner radius rounds its ends fully at the small button height.
            TertiaryButton(
                onClick = { onClick() },
                modifier = Modifier
                    .wrapContentWidth()
                    .height(Sizes.smallButtonHeight),
                shape = RoundedCornerShape(100.dp)
            ) {
                Text(
                    text = stringResource(R.string.meal_logging_onboarding_card_button_text)
                )
            }
        }
        // Declared after the Column so it draws on top of it; align(TopEnd) overrides the Box's
        // TopStart alignment for this child only.
        ConfettiLightBulb(modifier = Modifier.align(Alignment.TopEnd))
    }
}

@Composable
private fun ConfettiLightBulb(modifier: Modifier) {
    Box(
        modifier = modifier.size(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription leaves the bulb out of accessibility announcements as
        // decoration.
        Icon(
            painter = painterResource(com.lorbebex.noom.R.drawable.ic_inline_onboarding),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
        // The composition loads asynchronously, so composition.value stays null and the animation
        // draws nothing until the raw resource is parsed.
        val composition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_fireworks))
        // iterations = 1 plays the confetti once instead of looping.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            iterations = 1
        )
    }
}

@Composable
private fun CardText() {
    val body = buildAnnotatedString {
        val part1 = stringResource(R.string.meal_logging_onboarding_card_text_part1)
        val part2 = stringResource(R.string.meal_logging_onboarding_card_text_part2)
        // The single joining space falls in the bold span. For example, with part1 "Log meals" (9
        // chars) and part2 "daily", text has 15 chars: 0 to 9 is normal and 9 to 15, space
        // included, is bold.
        val text = "$part1 $part2"
        append(text)
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Normal),
            start = 0,
            end = part1.length
        )
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = part1.length,
            end = text.length
        )
    }
    Text(body, style = NoomTypography.p3)
}

@Preview
@Composable
private fun Preview() {
    // Gives the IDE preview a no-op click handler.
    MealLoggingOnboardingCard(onClick = {})
}
