/*
 * Draws a chat-style bubble with a looping Lottie animation inside it. The bubble rounds three
 * corners and leaves the top-start corner square, and padding keeps the animation off the bubble
 * edges. The animation is loaded from a raw resource, and its progress repeats forever.
 */
package com.solveren.messaging.typingindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.messaging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun TypingIndicator(
    modifier: Modifier
) {
    val background = NoomColor.offWhite
    val bubbleRadius = 1.gp
    val tailRadius = 1.gp

    // The background comes before the padding, so the colour fills the whole bubble while only the
    // animation is inset; the two padding calls touch different sides and add up to 1.gp top,
    // 1.5.gp bottom and 1.5.gp on each side.
    Box(
        modifier = modifier
            .background(
                background,
                RoundedCornerShape(
                    topEnd = bubbleRadius,
                    bottomEnd = tailRadius,
                    bottomStart = bubbleRadius,
                ),
            )
            .padding(
                top = 1.gp,
                bottom = 1.5.gp,
            )
            .padding(horizontal = 1.5.gp),
    ) {
        // The result's value stays null until the resource has loaded, and both calls below accept
        // null, so nothing is drawn until then.
        val compositionResult: LottieCompositionResult = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.typing_indicator),
        )
        val progress by animateLottieCompositionAsState(
            compositionResult.value,
            iterations = LottieConstants.IterateForever,
        )
        // Progress is passed as a lambda, so the animated state is read inside LottieAnimation
        // instead of here.
        LottieAnimation(
            compositionResult.value,
            { progress })
    }
}
