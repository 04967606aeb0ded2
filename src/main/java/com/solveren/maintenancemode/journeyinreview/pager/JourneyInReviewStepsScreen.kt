/*
 * Renders a page that counts up the user's tracked steps while a column of seven footprints fades
 * in one by one. One animated progress value, driven by isCurrentScreen, feeds both the displayed
 * number and alphaFor, which gives each footprint its own slice of that progress.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.text.NumberFormat

@Composable
fun StepsTrackedScreen(steps: Int, isCurrentScreen: Boolean) {
    // Animating back to 0 when the page is no longer current means coming back to it replays the
    // count-up and the fade-in.
    val stepsAlpha by animateFloatAsState(
        targetValue = if (isCurrentScreen) 1f else 0f,
        animationSpec = tween(2000, easing = LinearOutSlowInEasing)
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Steps are scaled by progress, truncated and grouped by the default locale; e.g. 7000
        // steps at progress 0.5 shows 3500, as "3,500" in an English locale.
        Text(
            text = stringResource(
                R.string.and_tracked_steps,
                NumberFormat.getIntegerInstance().format((stepsAlpha * steps).toInt())
            ),
            modifier = Modifier.padding(2.gp),
            color = Color.Black,
            style = NoomTypography.h2
        )
        // The whole trail is shifted, enlarged and tilted as one group, so each footprint's own
        // offset and rotation apply inside that tilted frame.
        Column(
            modifier = Modifier
                .offset(150.dp, 0.dp)
                .scale(1.25f, 1.25f)
                .rotate(45f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (i in 0..6) {
                // Alternate the offset for the footprint to make it look like it's moving back and forth.
                val offsetX = if ((i) % 2 == 0) 0.dp else 70.dp
                // Mirroring every other image makes one drawable serve as alternating left and
                // right feet.
                val scaleX = if ((i) % 2 == 0) 1f else -1f

                // Passing 6 - i gives the bottom footprint index 0, so the trail appears from the
                // bottom up.
                Image(
                    painter = painterResource(id = R.drawable.footprint),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(offsetX)
                        .scale(scaleX, 1f)
                        .rotate(-40f)
                        .alpha(alphaFor(6 - i, stepsAlpha))
                )
            }
        }
    }
}

// The alpha is calculated based on the step that the obtained alpha maps to.
// Depending on when the alpha hits a given step's threshold is when it will become visible.
fun alphaFor(idx: Int, progress: Float): Float {
    // Each index owns a 1/7 slice of progress: the result is 0 at idx/7 and 1 at (idx+1)/7.
    val opacity = (progress - ((idx) * (1f / 7f)))
    // The result is not limited to 0..1; e.g. idx 2 at progress 0.5 gives (0.5 - 0.2857) * 7 ≈
    // 1.5.
    return opacity / (1f / 7f)
}
