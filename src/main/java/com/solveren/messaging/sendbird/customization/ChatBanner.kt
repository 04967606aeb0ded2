/*
 * Draws a full-width blueberry banner with centred white text, a close button at its end, optional
 * confetti playing over it, and an optional small triangle above it pointing at a horizontal
 * offset. When an arrow is given, the triangle sits in a Column above the banner and the whole
 * Column is drawn higher by the triangle's height, so the banner body appears where it would
 * without the arrow. Only the close button calls onClick. Two previews render the banner with and
 * without the arrow.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.triangleShape

@Composable
fun ChatBanner(
    text: String,
    modifier: Modifier = Modifier,
    showConfetti: Boolean = false,
    arrow: BannerArrow? = null,
    onClick: () -> Unit = {},
) {
    // The triangle is 12dp wide and 9dp tall; the width centres it on the arrow position and the
    // height sets how far the Column is lifted.
    val arrowShapeSize = DpSize(12.dp, 9.dp)
    Column(
        modifier = modifier.graphicsLayer {
            // pull the whole banner up to make room for arrow shape
            if (arrow != null) {
                // For example, 9dp at a density of 2 gives 18px, so the Column is drawn 18px
                // higher; graphicsLayer moves only the drawing, so the laid-out space does not
                // change.
                val dy = arrowShapeSize.height.toPx()
                translationY = -dy
            }
        },
        verticalArrangement = Arrangement.Top,
    ) {
        if (arrow != null) {
            // With BannerArrow(250.dp), translationX is 250dp minus 6dp, which puts the triangle's
            // left edge 244dp from the start and its tip at 250dp.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // center the arrow horizontally on its position
                        translationX = arrow.position.toPx() - arrowShapeSize.width.toPx() / 2
                        // Moving the triangle 1dp down makes it overlap the top edge of the banner
                        // below by 1dp.
                        translationY = 1.dp.toPx()
                    }
                    .size(arrowShapeSize)
                    .clip(triangleShape)
                    .background(NoomColor.blueberry)
            )
        }

        // Box children draw in order, so the confetti, declared last, draws on top of the text and
        // the close button.
        Box(modifier = Modifier.fillMaxWidth().background(NoomColor.blueberry)) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .align(Alignment.Center),
                color = NoomColor.white,
                style = NoomTypography.p3medium,
            )

            // Pinned to the end with 16dp of end padding; the rest of the banner does not react to
            // clicks.
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                onClick = onClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.noom_compass_ic_cross_20_white),
                        contentDescription = stringResource(R.string.action_close),
                        modifier = Modifier.size(16.dp),
                    )
                },
            )

            if (showConfetti) {
                // The composition stays null until the raw confetti resource is loaded, and
                // LottieAnimation draws nothing until it is.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
                // Plays twice and then stops, and is 44dp tall and scaled to fill the banner's
                // width.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(44.dp),
                    iterations = 2,
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

@Composable
@Preview
private fun ChatBannerPreview() {
    ChatBanner(
        text = "You've added live coaching!",
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
@Preview
private fun ChatBannerArrowPreview() {
    ChatBanner(
        text = "You've added live coaching!",
        modifier = Modifier.fillMaxWidth(),
        arrow = BannerArrow(250.dp),
    )
}
