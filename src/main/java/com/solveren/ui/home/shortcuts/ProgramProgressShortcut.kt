/*
 * Draws the program progress icon as a 24dp-tall tappable shortcut and passes taps to the caller.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R

@Composable
fun ProgramProgressShortcut(onClick: () -> Unit) {
    val image = painterResource(R.drawable.icon_program_progress)
    Image(
        painter = image,
        contentDescription = "Program Progress",
        modifier = Modifier
            .height(24.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .testTag("programProgressShortcut")
    )
}
