/*
 * Renders a closing insight card: a thumbs-up image above a heading and a body paragraph, all
 * centred in a column. A single flag picks which pair of string resources fills the two texts, so
 * heading and body always switch together.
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

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.weeklyinsights.R

/**
 * With the default false, the card shows the that_is_all heading with take_a_moment; true swaps in
 * tip_to_keep_making_progress with food_lookup_tool.
 */
@Composable
internal fun ThatIsAllInsightInsightContent(
    modifier: Modifier = Modifier,
    isThisWeekDataInsight: Boolean = false
) {
    // Start alignment is only the default, because every child below overrides it with
    // align(CenterHorizontally).
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before size, so the top gap sits outside the 150 dp image box rather than
        // shrinking the drawn image.
        Image(
            painter = painterResource(id = R.drawable.thumbs_up),
            contentDescription = "Thumbs Up",
            modifier = Modifier
                .padding(top = 5.gp)
                .size(150.dp)
                .align(Alignment.CenterHorizontally)
        )

        // The two padding calls add up: a top gap and then side insets, so centred heading text
        // stays clear of the edges.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 5.gp)
                .padding(horizontal = 3.gp),
            text = stringResource(
                if (isThisWeekDataInsight) R.string.weekly_insights_tip_to_keep_making_progress else R.string.weekly_insights_that_is_all
            ),
            style = NoomTypography.h2.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            )
        )

        // Vertical padding here also sets the gap between heading and body and the space below the
        // card.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 2.gp, vertical = 4.gp),
            text = stringResource(
                if (isThisWeekDataInsight) R.string.weekly_insights_food_lookup_tool else R.string.weekly_insights_take_a_moment
            ),
            style = NoomTypography.p1.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            )
        )
    }
}
