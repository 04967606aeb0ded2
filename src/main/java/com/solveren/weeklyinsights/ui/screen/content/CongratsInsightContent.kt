/*
 * Shows a fixed congratulations block with an image above two centered text lines, stacked
 * top-down in a column. It takes no data, so the same image and strings render on every call, and
 * only the caller's modifier changes placement.
 */
package com.solveren.weeklyinsights.ui.screen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Congratulations content with a celebratory image and two centered messages
 */
@Composable
fun CongratsInsightContent(modifier: Modifier = Modifier) {
    // Start is the column's horizontal alignment, but every child overrides it with
    // CenterHorizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image comes from the common UI module's R imported above, while the texts reach the
        // weeklyinsights R by its full name.
        Image(
            painter = painterResource(id = R.drawable.mountain),
            contentDescription = "Celebratory Image",
            modifier = Modifier
                .padding(top = 5.gp)
                .size(150.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Padding follows align, so the 5 gp top gap and 3 gp side insets sit inside the centered
        // slot, and long text wraps with centered lines.
        Text(
            text = stringResource(com.solveren.weeklyinsights.R.string.weekly_insights_doing_great),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 5.gp)
                .padding(horizontal = 3.gp),
            style = NoomTypography.h2.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
            ),
        )
        // Uses the same layout as the heading, but with a smaller 4 gp top gap and the p1 body
        // style.
        Text(
            text = stringResource(com.solveren.weeklyinsights.R.string.weekly_insights_checkout_week),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.gp)
                .padding(horizontal = 3.gp),
            style = NoomTypography.p1.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
            ),
        )
    }
}
