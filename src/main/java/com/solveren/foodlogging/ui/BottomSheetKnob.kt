/*
 * Draws a small rounded grey bar from a Divider, five gp wide and six dp tall.
 */
package com.solveren.foodlogging.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun BottomSheetKnob(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the grey
    // fill and the fixed size.
    Divider(
        modifier = modifier
            .background(NoomColor.grey2, RoundedCornerShape(1.gp))
            .width(5.gp)
            .height(6.dp)
    )
}
