/*
 * Shows two IconButton variants stacked in a padded column, each with the same calendar icon and
 * label at a fixed 200 by 100 dp size: the first places the icon above the text, the second places
 * it at the start.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.ui.compass.gp

/**
 * An example of how iconButton might be used.
 */
@Composable
fun CompassButtonIconSamples() {
    Column(Modifier.padding(2.gp)) {
        IconButton(text = "Add to Calendar", iconResourceId = R.drawable.ic_calendar_blank,  iconPosition = ButtonIconPosition.Top, onClick = { }, modifier = Modifier.size(200.dp,100.dp))
        Spacer(modifier = Modifier.height(2.gp))
        // Differs from the first button only in icon position and enabled = false, so the pair
        // contrasts both layout and disabled state.
        IconButton(text = "Add to Calendar", iconResourceId = R.drawable.ic_calendar_blank,  iconPosition = ButtonIconPosition.Start, onClick = { }, modifier = Modifier.size(200.dp,100.dp), enabled = false)
    }
}
