/*
 * Shows a short-lived banner saying a coin was earned. FullNoomcoinEarnedPopup picks the title
 * string, the confetti animation and the coin icon, then passes them to AutoDismissPopup, which
 * draws FullNoomcoinEarnedCard and later calls onDismiss. The card stacks its children in one
 * fixed-height Box: the optional confetti and the coin icon sit at the right edge, and the
 * one-line title sits at the left. Later Box children draw on top of earlier ones, so the icon
 * covers the confetti.
 */
package com.solveren.home.noomcoin

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ui.R
import com.solveren.home.ui.autodismisspopup.calculateDuration
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoDismissPopup

/**
 * The Box and the animation both use this height, so the confetti fills the card from top to
 * bottom.
 */
private val cardHeight: Dp = 84.dp

@Composable
@Preview
private fun CardPreview() {
    // The preview passes an empty lambda because dismissing does nothing there.
    FullNoomcoinEarnedPopup {}
}

@Composable
fun FullNoomcoinEarnedPopup(onDismiss: (() -> Unit)) {
    val title = stringResource(R.string.you_earned_a_noomcoin)
    val animationResId = R.raw.completion_confetti
    val iconResId = R.drawable.noomcoin

    // The display time comes from calculateDuration applied to the title text.
    AutoDismissPopup(
        durationMillis = calculateDuration(title),
        onDismiss = onDismiss,
        key = title,
    ) {
        FullNoomcoinEarnedCard(title, iconResId, animationResId)
    }
}

@Composable
private fun FullNoomcoinEarnedCard(
    title: String,
    @DrawableRes iconResId: Int,
    @RawRes animationResId: Int?,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(cardHeight)
        .background(NoomColor.blueberry),
        contentAlignment = Alignment.TopStart
    ) {
        // A null animation id skips the confetti but keeps the icon and the text.
        if (animationResId != null) {
            // The composition stays null until the raw resource has loaded, and LottieAnimation
            // draws nothing until then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(animationResId)
            )
            // Setting iterations to 1 plays the confetti once instead of looping it.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .height(cardHeight)
                    .width(150.dp)
                    .align(Alignment.CenterEnd),
                iterations = 1,
            )
        }

        // This Row comes after the animation, and both are aligned CenterEnd, so the coin draws
        // above the confetti.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 3.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(52.dp)
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This spacer adds 1.gp to the Row's 2.gp start padding before the text begins.
            Spacer(modifier = Modifier.width(1.gp))
            // Limiting the title to one line keeps long text from spilling past the fixed 84dp
            // card height.
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically),
                text = title,
                color = Color.White,
                maxLines = 1,
                style = NoomTypography.p2medium,
            )
        }
    }
}
