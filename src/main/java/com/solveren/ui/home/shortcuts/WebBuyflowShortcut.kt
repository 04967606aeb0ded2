/*
 * Shows a fixed 120×24dp clickable upgrade shortcut, with a looping animation layered over a
 * static image and both aligned to the start edge. The animation is loaded from a raw resource and
 * remembered across recompositions. Taps and the test tag belong to the whole box, not to its
 * children.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lorbebex.noom.R

@Composable
internal fun WebBuyflowShortcut(onClick: () -> Unit) {
    // The delegate reads a state value that stays null until the composition finishes loading.
    // While it is null, LottieAnimation draws nothing.
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.buyflow_cta_animation))
    Box(
        modifier = Modifier
            .size(120.dp, 24.dp)
            .clickable(onClick = { onClick() })
            .testTag("webBuyflowShortcut"),
        contentAlignment = Alignment.CenterStart,
    ) {
        Image(
            painter = painterResource(id = R.drawable.upsell_new),
            contentDescription = "Upgrade",
            modifier = Modifier
                .height(24.dp)
                .padding(end = 8.dp),
        )
        // This is declared after the Image, so it draws on top of it. A width of 24dp with
        // fillMaxHeight gives a 24×24dp area at the box's start, which overlaps the image's left
        // part. IterateForever keeps it looping for as long as it stays composed.
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight(),
            iterations = LottieConstants.IterateForever,
        )
    }
}
