/*
 * Draws one tool as a tappable card row with an icon, the tool name, an optional duration badge, a
 * description and a trailing more-info icon. Tapping the row passes the whole definition to
 * openTool, while tapping the more-info icon passes only its id to openMoreInfo. On each layout
 * pass the icon's window bounds are saved in remembered state, and ToolbeltTooltip uses them as
 * its anchor while showTooltip is true. The caller decides when the tooltip shows and hears about
 * its button and dismissal through callbacks.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.toolbelt.R
import com.solveren.toolbelt.ui.coursepack.tooltip.ToolbeltTooltip
import com.solveren.toolbelt.ui.toPainter
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.usertasks.activity.ActivityDefinition

/**
 * Holds no visibility state for the tooltip: it appears only while the caller passes showTooltip
 * as true, and it stays until the caller changes that flag.
 */
@Composable
fun CoursepackTool(
    tool: ActivityDefinition,
    description: String,
    openTool: (ActivityDefinition) -> Unit,
    openMoreInfo: (ActivityDefinition.Id) -> Unit,
    showTooltip: Boolean,
    onTooltipTapped: () -> Unit,
    onTooltipDismissed: () -> Unit
) {
    // Window bounds of the more-info icon, used to anchor the tooltip.
    var tooltipAnchor by remember { mutableStateOf(Rect.Zero) }

    Card(
        elevation = 0.dp
    ) {
        // The whole row is the click target for openTool; the more-info icon has its own
        // clickable, which takes taps made on it.
        Row(modifier = Modifier
            .clickable { openTool(tool) }
            .padding(horizontal = 2.gp, vertical = 0.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = tool.id.toPainter(),
                contentDescription = null,
                modifier = Modifier.size(5.gp),
            )
            // weight(1f) gives the text column all the width left between the two images, so the
            // more-info icon stays at the trailing edge.
            Column(
                modifier = Modifier
                    .padding(2.gp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    // The weighted name takes the spare width, pushing the duration badge to the
                    // end of the line.
                    Text(
                        text = tool.name,
                        modifier = Modifier.weight(1f),
                        color = NoomColor.grey4,
                        style = NoomTypography.p2medium,
                    )
                    // The badge is drawn only when estimatedDurationInMinutes is non-null; toInt
                    // drops any fraction, so a floating value of 4.7 would show as 4.
                    tool.estimatedDurationInMinutes?.let {
                        it.toInt()
                    }?.let { minutes ->
                        Spacer(Modifier.width(1.gp))
                        Card(
                            backgroundColor = NoomColor.offWhite,
                            elevation = 0.dp,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        ) {
                            Text(
                                text = stringResource(R.string.toolbelt_tool_duration, minutes),
                                color = NoomColor.almostBlack,
                                style = NoomTypography.tag,
                                modifier = Modifier.padding(0.5.gp),
                                maxLines = 1
                            )
                        }
                    }
                }
                Text(
                    text = description,
                    color = NoomColor.grey3,
                    style = NoomTypography.p3
                )

            }
            // The clip comes before clickable so the press ripple is circular, and
            // onGloballyPositioned records the icon's bounds for the tooltip anchor.
            Image(painter = painterResource(R.drawable.ic_toolbelt_more_info),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { openMoreInfo(tool.id) }
                    .onGloballyPositioned { tooltipAnchor = it.boundsInWindow() }

                )

        }
    }
    // The tooltip is emitted outside the Card; before the icon's first layout the anchor is still
    // Rect.Zero.
    if (showTooltip){
        ToolbeltTooltip(
            title = stringResource(R.string.manage_tools_title),
            description = stringResource(R.string.manage_tools_description),
            buttonText = stringResource(R.string.manage_tools_button),
            anchor = tooltipAnchor,
            buttonAction = onTooltipTapped,
            onDismiss = onTooltipDismissed)
    }

}


/**
 * The preview uses the first preview definition and its descriptor, with the tooltip hidden and
 * no-op callbacks.
 */
@Preview
@Composable
private fun PreviewScreen(){
    CoursepackTool(
        tool = previewToolbeltDefinitions.get(0),
        description = previewToolbeltDefinitions[0].descriptor ,
        openTool = {},
        openMoreInfo = {},
        showTooltip = false,
        onTooltipTapped = {},
        onTooltipDismissed = {}
    )
}
