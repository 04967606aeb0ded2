/*
 * Shows a clickable circular card holding a looping Lottie animation and a message, with looping
 * confetti drawn over the top of the circle. The circle fills the width and is kept square by
 * aspectRatio(1f). Its animation and background color come from the two private CelebrationStyle
 * extensions at the end of the file. The circle's measured size is written into remembered state
 * during layout, and the confetti's upward offset is read from that state, so the confetti moves
 * into place on the recomposition after the first measurement.
 */
package com.solveren.highfives

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun HighFivesReceivedPrompt(
    style: CelebrationStyle,
    message: String,
    circleClickListener: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Starts at IntSize.Zero, so the confetti has no offset on the first frame. Writing the
        // size in onSizeChanged triggers the recomposition that applies the real offset.
        var rowSize by remember { mutableStateOf(IntSize.Zero) }
        // Passing this source with indication = null makes taps on the circle call
        // circleClickListener with no ripple or press highlight.
        val interactionSource = remember { MutableInteractionSource() }
        // clip comes before background, so the fill is painted as a circle. fillMaxWidth followed
        // by aspectRatio(1f) makes the height equal to the width. The padding is horizontal only,
        // so the height reported to onSizeChanged is the full circle height.
        Column(
            modifier = Modifier
                .clip(CircleShape)
                .align(Alignment.Center)
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(style.backgroundColor())
                .padding(horizontal = 6.gp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { circleClickListener() }
                )
                .onSizeChanged { rowSize = it },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The composition is loaded asynchronously and may be null until loading finishes, so
            // the animation appears only once it is ready.
            val composition by rememberLottieComposition(
                spec = style.lottieRes()
            )

            val modifier = Modifier
            // The weights split the column's height between the animation and the text at 0.6 to
            // 0.4. For a 300 px circle, that gives 180 px for the animation slot and 120 px for
            // the text.
            LottieAnimation(
                composition = composition,
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 4.gp, vertical = 1.gp)
                    .weight(0.6f),
                iterations = LottieConstants.IterateForever,
            )
            Text(
                text = message,
                modifier = Modifier.weight(0.4f),
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h3
            )
        }

        // Declared after the Column, so the Box draws the confetti above the circle. The resource
        // comes from the shared common UI module's R, not this package's R.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide)
        )
        // Confetti is shifted up by half of the circle's measured height
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .aspectRatio(1f)
                .offset(y = -(LocalDensity.current.run { rowSize.height.toDp() } / 2)),
            iterations = LottieConstants.IterateForever,
        )
    }
}

/**
 * Preview with the hands animation on the blossom background.
 */
@Preview
@Composable
fun PreviewHands() {
    HighFivesReceivedPrompt(
        style = CelebrationStyle(
            imageStyle = ImageStyle.Hands,
            colorStyle = ColorStyle.Blossom
        ),
        message = "69 Noomers sent you high fives for Pear!",
        circleClickListener = { }
    )
}

/**
 * Preview with the thumbs-up animation on the sunflower background.
 */
@Preview
@Composable
fun PreviewThumbsUp() {
    HighFivesReceivedPrompt(
        style = CelebrationStyle(
            imageStyle = ImageStyle.ThumbsUp,
            colorStyle = ColorStyle.Sunflower
        ),
        message = "14 Noomers sent you high fives for Watermelon!",
        circleClickListener = { }
    )
}

/**
 * The when is used as a value, so it must cover every ColorStyle. Adding a new color without a
 * branch here will not compile.
 */
private fun CelebrationStyle.backgroundColor() = when (colorStyle) {
    ColorStyle.Sunflower -> NoomColor.sunflower
    ColorStyle.Sprout -> NoomColor.sprout
    ColorStyle.Stream -> NoomColor.stream
    ColorStyle.Blossom -> NoomColor.blossom
    ColorStyle.Yolk -> NoomColor.yolk
}

/**
 * Like backgroundColor, this mapping must cover every ImageStyle. Each branch points to a raw
 * Lottie file in this module's resources.
 */
private fun CelebrationStyle.lottieRes() = LottieCompositionSpec.RawRes(
    when (imageStyle) {
        ImageStyle.Hands -> R.raw.celebration_hands
        ImageStyle.ThumbsUp -> R.raw.celebration_thumbs
        ImageStyle.Rocket -> R.raw.celebration_rocket
        ImageStyle.FistBump -> R.raw.celebration_fistbump
        ImageStyle.Party -> R.raw.celebration_party
    }
)
