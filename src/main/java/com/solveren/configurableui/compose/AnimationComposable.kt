/*
 * Draws an Animation by loading a Lottie composition from its url and playing it in an endless
 * loop.
 */
package com.solveren.configurableui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.configurableui.components.Animation

@Composable
fun Animation.Composable(modifier: Modifier = Modifier) {
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Url(url)
    )
    // composition.value stays null until the url has loaded, so nothing is drawn before then.
    LottieAnimation(
        composition.value,
        modifier,
        iterations = LottieConstants.IterateForever,
        enableMergePaths = true
    )
}
