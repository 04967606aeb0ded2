/*
 * Supplies theme-based layout defaults for sheets: header paddings, padding around controls,
 * drag-handle size and the style of action icons. Each value is a @Composable getter because it
 * reads NeoUiTheme sizes and colours at call time, so it follows the current theme rather than
 * being fixed once. The @JvmName annotations fix the getter names seen from Java.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.styles.IconStyle
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.theme.NeoUiTheme

@ExperimentalNeoUi
public object NeoSheetDefaults {
    /**
     * Applies spacing4x on all four sides.
     */
    public val HeaderPadding: PaddingValues
        @Composable @JvmName("getHeaderPadding") get() = PaddingValues(NeoUiTheme.sizes.spacing4x)
    /**
     * Uses a larger top inset than HeaderPadding and no bottom inset, so the extra widget sits
     * directly below.
     */
    public val HeaderPaddingWithExtraWidget: PaddingValues
        @Composable @JvmName("getHeaderPaddingWithExtraWidget") get() = PaddingValues(
            start = NeoUiTheme.sizes.spacing4x,
            top = NeoUiTheme.sizes.spacing6x,
            end = NeoUiTheme.sizes.spacing4x,
            bottom = 0.dp,
        )
    /**
     * Uses no bottom inset, leaving the space below to the caller.
     */
    public val ControlsPadding: PaddingValues
        @Composable @JvmName("getControlsPadding") get() = PaddingValues(
            top = NeoUiTheme.sizes.spacing1x,
            start = NeoUiTheme.sizes.spacing4x,
            end = NeoUiTheme.sizes.spacing4x,
            bottom = 0.dp,
        )
    public val DragHandleSize: DpSize
        /**
         * Width is twice spacing6x and height is spacing1x; if spacing6x were 24.dp, the handle
         * would be 48.dp wide.
         */
        @Composable @JvmName("getDragHandleSize") get() = DpSize(NeoUiTheme.sizes.spacing6x * 2, NeoUiTheme.sizes.spacing1x)

    /**
     * The icon is bounded at ten times spacing1x, with tertiary colours for both content and
     * background.
     */
    @Composable
    public fun actionIconStyle(): IconStyle = NeoIconDefaults.bounded(
        contentColor = NeoUiTheme.colors.content.tertiary,
        backgroundColor = NeoUiTheme.colors.surface.tertiary,
        size = NeoUiTheme.sizes.spacing1x * 10,
    )
}
