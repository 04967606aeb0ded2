/*
 * Draws a small filled clear icon with no accessibility label.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClearIconContent() {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .offset(4.dp),
    )
}
