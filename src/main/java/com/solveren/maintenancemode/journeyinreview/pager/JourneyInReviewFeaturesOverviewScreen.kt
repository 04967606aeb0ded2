/*
 * Renders a scrollable overview of a sustainability phase: a flat back bar, a heading, a
 * description paragraph and four feature cards. Each card is drawn by the private CardWithImage,
 * which stacks a colored 2:1 image area above a bordered text panel. The caller supplies only the
 * back callback, all visible text comes from string resources, and the only state kept is the
 * scroll position.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar

/**
 * The outer Surface clips the whole card to 16dp corners, and the image Box gets its height from
 * its width through aspectRatio(2f), so a 328dp-wide card has a 164dp image area. imageContents
 * runs in BoxScope so a caller can align content inside that area; every call in this screen
 * passes an empty lambda, so only the color shows.
 */
@Composable
private fun CardWithImage(
    color: Color,
    title: String,
    body: String,
    imageContents: @Composable BoxScope.() -> Unit
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
    ) {
        Column {
            // Image area with a 2:1 aspect ratio on the card's color
            Box(
                modifier = Modifier
                    .aspectRatio(2f)
                    .background(color = color)
            ) {
                imageContents()
            }
            // Only the bottom corners are rounded so the panel's top edge meets the image area
            // squarely, and the 1dp border outlines just the text part.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = NoomColor.Sand2
                ),
            ) {
                Column {
                    // The title has no bottom padding; the body's 1.gp top padding forms the gap
                    // between the two texts, and its 3.gp bottom padding closes the card.
                    Text(
                        modifier = Modifier.padding(start = 2.gp, end = 2.gp, top = 2.gp),
                        text = title,
                        style = NoomTypography.p2medium,
                        color = Color.Black,
                    )
                    Text(
                        modifier = Modifier.padding(start = 2.gp, end = 2.gp, top = 1.gp, bottom = 3.gp),
                        text = body,
                        style = NoomTypography.p3,
                        color = Color.Black,
                    )
                }
            }
        }
    }
}

@Composable
fun SustainabilityFeaturesOverviewScreen(
    onBackClicked: () -> Unit,
) {
    Column {
        // The empty title and zero elevation give a bare bar with only the back action, which
        // forwards to onBackClicked.
        NoomAppBar(
            title = "",
            onBack = onBackClicked,
            elevation = 0.dp
        )
        // Padding comes before verticalScroll, so the 2.gp side inset stays fixed while the
        // content scrolls; rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(R.string.what_is_sustainability_phase),
                style = NoomTypography.h1,
                color = Color.Black,
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(R.string.sustainability_phase_description),
                style = NoomTypography.p2,
                color = Color.Black,
            )
            Spacer(modifier = Modifier.height(3.gp))
            // Arguments are positional: the image-area color, the title, the body, then the
            // trailing image lambda.
            CardWithImage(
                NoomColor.Conch,
                stringResource(R.string.your_new_lifestyle_curriculum),
                stringResource(R.string.stay_excited_about_maintenance_mode)
            ) {
            }
            // Inside a Column a sized Spacer acts as vertical space, giving a 4.gp gap between
            // cards.
            Spacer(modifier = Modifier.size(4.gp))
            CardWithImage(
                NoomColor.Lagoon,
                stringResource(R.string.a_new_calorie_budget),
                stringResource(R.string.maintenance_calories_feature)
            ) {
            }
            Spacer(modifier = Modifier.size(4.gp))
            CardWithImage(
                NoomColor.Sky,
                stringResource(R.string.a_new_kind_of_weight_graph),
                stringResource(R.string.stay_motivated_by_tracking)
            ) {
            }
            Spacer(modifier = Modifier.size(4.gp))
            CardWithImage(
                NoomColor.Salmon,
                stringResource(R.string.a_maintenance_community),
                stringResource(R.string.join_an_exclusive_community)
            ) {
            }
            // This trailing gap leaves room below the last card when the list is scrolled to its
            // end.
            Spacer(modifier = Modifier.size(4.gp))
        }
    }

}
