/*
 * Draws a rounded, clickable card for an active treat day inside a padded box tagged for UI tests,
 * with a design-time preview.
 */
package com.solveren.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compass.gp

/**
 * The caller's modifier comes first, so the fixed padding and test tag are added after whatever
 * the caller set.
 */
@Composable
fun ActiveTreatDayCard(
    actionListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is 2.gp on start, top and end but not bottom, so the card sits flush with the box's
    // bottom edge.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(start = 2.gp, top = 2.gp, end = 2.gp)
            .testTag("treatDayActivated")
    ) {
        // clickable is on the card rather than the box, so taps in the padding around it do not
        // call actionListener.
        Card(
            modifier = Modifier.clickable { actionListener() },
            shape = RoundedCornerShape(2.gp),
        ) {

        }
    }
}

@Preview
@Composable
private fun ActiveTreatDayPreview() {
    // The preview passes a no-op listener because taps have nothing to do at design time.
    ActiveTreatDayCard(
        actionListener = { }
    )
}
