/*
 * Holds ready-made composable lambdas that draw the rewards progress bar on a black box sized to
 * its content, at full (1.0f) or empty (0.0f) progress. They also hold the small icon-and-number
 * pieces that such a bar can show. Full-progress lambdas fill the start, current-progress and end
 * content slots, while empty-progress lambdas omit the start content. The lambdas keep no shared
 * state and can be invoked in any order.
 */
package com.solveren.rewards.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

// Shared composable content used by the RewardsProgressBar previews.
internal object `ComposableSingletonsRewardsProgressBarKt` {
    /**
     * Full bar: progress 1.0f with all three content slots passed; wrapContentSize makes the black
     * background cover only the bar's measured size rather than the whole preview area.
     */
    internal val `lambda$-1596748284`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 1.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                startContent = startContentPreview,
                endContent = endContentPreview
            );
        }
    }
    /**
     * Same full-progress setup as lambda$-1596748284, held as its own value, so changing one does
     * not change the other.
     */
    internal val `lambda$-1651141182`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 1.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                startContent = startContentPreview,
                endContent = endContentPreview
            )
        }
    }
    /**
     * Empty bar at progress 0.0f; the call compiles without startContent, so RewardsProgressBar
     * must declare a default for that parameter, and that default is what renders here.
     */
    internal val `lambda$-1705534080`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 0.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                endContent = endContentPreview
            )
        }
    }
    /**
     * Stacks a label row, a gift-box image, a small spacer and a seed-count row in one column,
     * each centred horizontally.
     */
    internal val `lambda$-897235543`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty 20.dp box has the same width as the 20.dp seed icon in the lower row,
                // so both rows begin with the same leading width.
                Box(modifier = Modifier.size(20.dp));
                Text(text = "", style = NoomTypography.caption);
            }
            // Passing a null contentDescription marks the image as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.gift_box),
                contentDescription = null,
                modifier = Modifier.size(6.gp)
            );
            Spacer(modifier = Modifier.height(0.5.gp));
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_seed),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                );
                // %,d inserts the default locale's grouping separator, so 13500 shows as 13,500 in
                // an English locale; another locale may use a different separator.
                Text(
                    text = "%,d".format(13500),
                    color = Color.White,
                    style = NoomTypography.caption
                );
            }
        }
    }
    /**
     * Seed icon with a formatted amount: 5000 becomes 5,000 in an English locale. The text uses
     * p1medium instead of the caption style used in lambda$-897235543.
     */
    internal val `lambda$1017395166`: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_seed),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            );
            Text(
                text = "%,d".format(5000),
                style = NoomTypography.p1medium
            );
        }
    }
    /**
     * Another empty-progress bar that passes the same arguments as lambda$-1705534080.
     */
    internal val `lambda$414753119`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 0.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                endContent = endContentPreview
            )
        }
    }
    /**
     * A third empty-progress bar, identical in arguments to lambda$414753119, so editing one
     * leaves the others unchanged.
     */
    internal val `lambda$469146017`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 0.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                endContent = endContentPreview
            )
        }
    }
    /**
     * Full-progress bar again, with the same three content slots as lambda$-1596748284.
     */
    internal val `lambda$523538915`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            RewardsProgressBar(
                progress = 1.0f,
                color = NoomColor.blueberry,
                currentProgressContent = currentProgressContentPreview,
                startContent = startContentPreview,
                endContent = endContentPreview
            );
        }
    }
    /**
     * Shows a single decorative gemstone image at 6.gp, the same size as the gift box in
     * lambda$-897235543, so either can fill the same slot without changing the layout size.
     */
    internal val `lambda$739122690`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.reward_gemstone_red_heart),
            contentDescription = null,
            modifier = Modifier.size(6.gp)
        );
    }
}
