/*
 * Draws the treat-day count as plain text in the top-start corner of a fixed-height, off-white box
 * with a thin rounded border. The box's look comes only from its modifier chain, and a private
 * preview renders it with a count of 2.
 */
package com.solveren.treatday.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun TreatDayCountBubble(treatDayCount: Int, modifier: Modifier = Modifier) {
    val horizontalPadding = 20.dp
    // Modifiers apply in order, so the caller's modifier comes first, then the background, height
    // and border. The padding comes last, which insets the text inside the border rather than
    // outside it.
    Box(
        modifier = modifier
            .background(color = NoomColor.offWhite, shape = RoundedCornerShape(CornerSize(4.gp)))
            .height(height = 4.gp)
            .border(BorderStroke(1.dp, SolidColor(NoomColor.sand2)), RoundedCornerShape(CornerSize(31.dp)))
            .padding(
                start = horizontalPadding,
                top = 6.dp,
                end = horizontalPadding,
                bottom = 1.gp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The count is shown with toString and no formatting, so a value of -1 would show as "-1".
        // The test tag lets UI tests find this text node.
        Text(
            text = treatDayCount.toString(),
            style = NoomTypography.label,
            modifier = Modifier.testTag("availableTreatDays")
        )
    }
}

@Composable
@Preview
private fun TreatDayCountPreview() {
    TreatDayCountBubble(treatDayCount = 2)
}
