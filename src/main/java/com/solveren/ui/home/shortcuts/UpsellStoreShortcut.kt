/*
 * Draws a clickable addons icon for the home shortcuts row. When a callback is supplied, it
 * reports the icon's window position and pixel size every time layout places it, so a caller can
 * anchor other UI to the icon.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R

@Composable
internal fun UpsellStoreShortcut(
    onPositioned: ((Offset, IntSize) -> Unit)?,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Because padding comes after clickable, the 8dp side padding is
    // still part of the touch area. Because onGloballyPositioned comes after padding, it reports
    // the inner bounds, without that padding.
    Image(
        painter = painterResource(id = R.drawable.ic_upsell),
        contentDescription = "Addons",
        modifier = Modifier
            .height(24.dp)
            .clickable(onClick = { onClick() })
            .padding(horizontal = 8.dp)
            .onGloballyPositioned {
                if (onPositioned != null) {
                    // localToWindow(Offset.Zero) turns the icon's top-left corner into window
                    // coordinates. A null callback skips this reporting.
                    onPositioned(it.localToWindow(Offset.Zero), it.size)
                }
            }
            .testTag("upsellShortcut")
    )
}
