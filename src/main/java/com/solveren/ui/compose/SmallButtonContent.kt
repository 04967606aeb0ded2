/*
 * Wraps a filled Material Button in a composable-function object that is built from constructor
 * values and invoked to draw. It matches the medium variant except that its minimum height comes
 * from Sizes.smallButtonHeight.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.solveren.ui.compass.Sizes

internal class SmallButtonContent(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val backgroundColorDisabled: Color,
    private val onClick: () -> Unit,
    private val isEnabled: Boolean,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    /**
     * Elevation is null, so the button has no shadow. disabledContentColor reuses contentColor, so
     * a disabled button keeps its label color and differs only by backgroundColorDisabled. The
     * height is a floor, not a fixed value.
     */
    @Composable override fun invoke() =
        Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = Sizes.smallButtonHeight),
            enabled = isEnabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                disabledBackgroundColor = backgroundColorDisabled,
                disabledContentColor = contentColor,
            ),
            elevation = null,
            contentPadding = contentPadding,
            content = content,
        )
}
