/*
 * Draws the toolbelt icon, using a red-dot variant when the shortcut data asks for a reminder, and
 * can report where the icon sits in the window. Callers that need that position pass onPositioned;
 * when it is null, nothing is reported.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.solveren.home.Shortcut
import com.solveren.moodlogging.R

@Composable
internal fun ToolbeltShortcut(
    data: Shortcut.Toolbelt,
    onPositioned: ((Offset, IntSize) -> Unit)?,
    onClick: () -> Unit
) {
    // Keyed on showReminder, so the drawable id is recomputed only when that flag changes.
    val icon = remember(data.showReminder) {
        if (data.showReminder) {
            R.drawable.ic_toolbelt_red_dot
        } else {
            R.drawable.ic_toolbelt
        }
    }

    val image = painterResource(id = icon)

    Image(
        painter = image,
        contentDescription = "Toolbelt",
        modifier = Modifier
            .height(24.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .onGloballyPositioned { layoutCoordinates ->
                onPositioned?.invoke(
                    layoutCoordinates.localToWindow(Offset.Zero),
                    layoutCoordinates.size
                )
            }
            .testTag("toolbeltShortcut")
    )
}
