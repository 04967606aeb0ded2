/*
 * Renders a weigh-in onboarding card with a title, a four-part message whose parts alternate
 * normal and bold weight, a pill-shaped button that calls the supplied onClick, and a light-bulb
 * icon with one-shot confetti pinned to the top-end corner. WeighInOnboardingCard is the public
 * entry point. CardText and ConfettiLightBulb are private pieces that it lays out. Preview renders
 * the card with a no-op click for the tooling.
 */
package com.solveren.wlc.ui.measurements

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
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
import com.lorbebex.noom.R

@Composable
private fun CardText() {
    val text1 = stringResource(id = R.string.weigh_in_onboarding_card_text_part1)
    val text2 = stringResource(id = R.string.weigh_in_onboarding_card_text_part2)
    val text3 = stringResource(id = R.string.weigh_in_onboarding_card_text_part3)
    val text4 = stringResource(id = R.string.weigh_in_onboarding_card_text_part4)
    // The parts are joined with single spaces, so each later part's style range starts on the
    // space before it, and the offsets below add one for each separator.
    val text = "$text1 $text2 $text3 $text4"

    // Alternate normal and bold weight across the four parts
    val annotatedString = AnnotatedString.Builder().also { builder ->
        builder.append(text)
        var start = 0
        var end = text1.length
        builder.addStyle(SpanStyle(fontWeight = FontWeight.Normal), start, end)

        start = end
        // For example, text1 "Ab" and text2 "cde" give "Ab cde ...", so the bold range is 2 to 6,
        // which covers " cde".
        end += text2.length + 1
        builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)

        start = end
        end += text3.length + 1
        builder.addStyle(SpanStyle(fontWeight = FontWeight.Normal), start, end)

        start = end
        // The last range runs to the full text length instead of adding text4's length, so it
        // covers the final space and all of part four.
        builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, text.length)
    }.toAnnotatedString()

    Text(text = annotatedString, style = NoomTypography.p3)
}

@Composable
private fun ConfettiLightBulb(modifier: Modifier) {
    // The icon is drawn first and the animation after it, so the confetti plays over the icon
    // inside the same 60dp box.
    Box(modifier = modifier.size(60.dp)) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.ic_inline_onboarding),
            contentDescription = null
        )
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_fireworks)
        )
        // Plays the confetti once and then stops. Until the raw resource has loaded, composition
        // is null and nothing is drawn here.
        LottieAnimation(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            composition = composition,
            iterations = 1
        )
    }
}

@Composable
@Preview
private fun Preview() {
    WeighInOnboardingCard(onClick = {})
}

@Composable
fun WeighInOnboardingCard(onClick: () -> Unit) {
    Box(
        modifier = Modifier.background(
            color = NoomColor.offWhite,
            shape = RoundedCornerShape(8.dp)
        )
    ) {
        // The end padding is wider than on the other sides, on the side where the light bulb is
        // overlaid at the top-end corner.
        Column(
            modifier = Modifier.padding(start = 2.gp, top = 2.gp, end = 8.gp, bottom = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.weigh_in_onboarding_card_title),
                style = NoomTypography.h3
            )
            Spacer(modifier = Modifier.height(1.gp))
            CardText()
            Spacer(modifier = Modifier.height(2.gp))
            TertiaryButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(Sizes.smallButtonHeight),
                shape = RoundedCornerShape(100.dp),
                onClick = { onClick() },
            ) {
                Text(stringResource(R.string.WHAT_ARE_WEIGH_INS_TITLE))
            }
        }
        // Declared after the column, so it is drawn on top of the column and anchored to the Box's
        // top-end corner.
        ConfettiLightBulb(Modifier.align(Alignment.TopEnd))
    }
}
