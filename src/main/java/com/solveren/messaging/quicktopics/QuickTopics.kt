/*
 * Renders a list of topic strings as wrapping rows of pill-shaped buttons, each labelled with its
 * topic. QuickTopicList lays the buttons out in a FlowRow spaced by 1.gp both ways, and turns a
 * button press into a call to onTopicClick with that button's string. ChannelQuickTopic draws one
 * button, and the preview shows a single one.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.messaging.quicktopics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

@Composable
private fun ChannelQuickTopic(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) rounds each corner by 50 percent of the size, which gives a pill;
    // with a null border only the off-white fill marks the button.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = null,
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = NoomColor.offWhite,
            ),
    ) {
        // Long titles wrap to at most three lines, then end in an ellipsis.
        Text(
            text = title,
            color = NoomColor.almostBlack,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = NoomTypography.p4,
        )
    }
}

@Preview
@Composable
private fun ContentPreview() = ThemedSurface {
    ChannelQuickTopic("Example Topic", onClick = {})
}

@Composable
fun QuickTopicList(
    list: List<String>,
    onTopicClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets the topic buttons stay smaller than the minimum touch target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        // Buttons fill a row and wrap to a new one when it runs out of width.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(1.gp),
            verticalArrangement = Arrangement.spacedBy(1.gp),
        ) {
            // Each click lambda captures its own topic, so duplicate strings give separate buttons
            // that report the same value; an empty list shows no buttons.
            list.forEach { topic ->
                ChannelQuickTopic(
                    title = topic,
                    onClick = {
                        onTopicClick(topic)
                    },
                )
            }
        }
    }
}
