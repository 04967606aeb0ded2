/*
 * Draws a fixed icon as a tappable shortcut, 24dp tall, with a test tag for UI tests.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R

@Composable
@Preview
public fun NoomTogetherShortcut(onClick: () -> Unit = {}) {
    val image = painterResource(R.drawable.icon_noom_together)
    Image(
        painter = image,
        contentDescription = "Noom Together",
        modifier = Modifier
            .height(24.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .testTag("noomTogetherShortcut")
    )
}
