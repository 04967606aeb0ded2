/*
 * Shows a modal tooltip that points at an on-screen rectangle. ToolbeltTooltip converts the
 * anchor's pixel bounds to dp. It uses TopArrowTooltip when the anchor's center lies in the upper
 * half of the screen and BottomArrowTooltip otherwise. Both variants wrap the shared Tooltip card
 * and draw a small white triangle lined up with the anchor's center x. Visibility is held in one
 * remembered flag, which is cleared by both the dismiss request and the button.
 */
package com.solveren.toolbelt.ui.coursepack.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.invertedTriangleShape
import com.solveren.ui.compose.triangleShape

@Composable
private fun BottomArrowTooltip(
    title: String,
    description: String,
    buttonText: String,
    buttonAction: () -> Unit,
    arrowX: Dp,
    tooltipY: Dp,
) {
    // The height is capped at the anchor's top edge minus 4.gp, and Bottom arrangement pushes the
    // card and arrow against that cap, so the arrow sits just above the anchor.
    Column(
        modifier = Modifier.height(tooltipY - 4.gp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Tooltip(title, description, buttonText, buttonAction)
        // Emitted after the card, so the inverted triangle hangs below it. Shifting it left by
        // half its 2.gp width centers it on arrowX.
        Box(
            modifier = Modifier
                .offset(x = arrowX-1.gp, y = 0.dp)
                .size(2.gp, 1.gp)
                .clip(invertedTriangleShape)
                .background(NoomColor.white)
        )
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
    }
}

@Composable
fun ToolbeltTooltip(
    title: String,
    description: String,
    buttonText: String,
    anchor: Rect,
    buttonAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // Starts as true and is never set back to true, so once closed the dialog stays hidden while
    // this call remains in composition.
    var showDialog by remember { mutableStateOf(true)}
    if (showDialog) {
        // onDismiss runs only for dismiss requests. A button press hides the dialog without
        // calling it.
        Dialog(
            onDismissRequest = {
                onDismiss()
                showDialog = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            val density = LocalDensity.current
            // anchor is in pixels, so converting with the current density keeps every later offset
            // in dp. For example, a center y of 900px at density 3 becomes 300dp.
            val arrowX = with(density) { anchor.center.x.toDp() }
            val arrowY = with(density) { anchor.center.y.toDp() }
            val arrowHeight = with(density) { anchor.size.height.toDp() }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With screenHeightDp 800 the threshold is 400dp, so a 300dp center picks the
                // top-arrow variant and a 500dp center picks the bottom one. The integer division
                // drops half a dp on odd heights.
                if (arrowY < (LocalConfiguration.current.screenHeightDp/2).dp) {  //anchor location in top half?
                    // Receives the anchor's bottom edge (center plus half its height), so the card
                    // appears below the anchor. The bottom variant instead receives the top edge.
                    TopArrowTooltip(title, description, buttonText, {
                        buttonAction()
                        showDialog = false
                    }, arrowX, arrowY+arrowHeight/2)
                } else {
                    BottomArrowTooltip(title, description, buttonText, {
                        buttonAction()
                        showDialog = false
                    }, arrowX, arrowY-arrowHeight/2)
                }
            }
        }
    }

}

@Composable
private fun Tooltip(
    title: String,
    description: String,
    buttonText: String,
    buttonAction: () -> Unit,
) {
    // With the platform default width turned off, fillMaxWidth spans the whole screen width, minus
    // 2.gp on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(2.gp)
        ) {
            Text(text = title, color = NoomColor.almostBlack(), style = NoomTypography.h3)
            Spacer(modifier = Modifier.height(2.gp))
            Text(text = description, color = NoomColor.almostBlack(), style = NoomTypography.p2)
            Spacer(modifier = Modifier.height(2.gp))
            TertiaryButton(text = buttonText, onClick = buttonAction, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun TopArrowTooltip(
    title: String,
    description: String,
    buttonText: String,
    buttonAction: () -> Unit,
    arrowX: Dp,
    tooltipY: Dp,
) {
    // This Spacer and the following Box have no layout of their own, so they stack only because
    // the caller's Column places them. The spacer makes the triangle start 2.gp above the anchor's
    // bottom edge.
    Spacer(modifier = Modifier.height(tooltipY-2.gp))
    Box(
        modifier = Modifier
            .offset(x = arrowX-1.gp, y = 0.dp)
            .size(2.gp, 1.gp)
            .clip(triangleShape)
            .background(NoomColor.white)
    )
    Tooltip(title, description, buttonText, buttonAction)
}
