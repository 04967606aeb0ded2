/*
 * Plays a Lottie animation from a raw resource in a loop, at a fixed 120 by 120 dp, centred in a
 * box sized by the caller's modifier.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier sizes only this outer box; the animation keeps its own fixed size.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously and stays null until it is ready, so at first no
        // frame is drawn.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.loading_animation)
        )

        // Fit scales the animation to fit inside the 120 dp square and keeps its aspect ratio.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.height(120.dp).width(120.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit
        )
    }
}
