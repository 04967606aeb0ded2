/*
 * Builds an outlined Material button as a composable-function object with an optional 1 dp border,
 * at the small minimum height. Disabling turns both the label and the border grey2, while the
 * background stays as passed, because no disabled background is given.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.Sizes

internal class SmallTertiaryButtonContent(
    private val modifier: Modifier,
    private val hasOutline: Boolean,
    private val isEnabled: Boolean,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val onClick: () -> Unit,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // The stroke color depends on isEnabled: it is contentColor when enabled and grey2 when
        // disabled, matching disabledContentColor below so that the outline and the label change
        // together. When hasOutline is false the border is null and nothing is drawn.
        val buttonBorder = if (hasOutline) {
            BorderStroke(
                width = 1.dp,
                color = if (isEnabled) contentColor else NoomColor.grey2,
            )
        } else null
        // The minimum height comes from Sizes.smallButtonHeight, and content taller than that
        // grows the button.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = Sizes.smallButtonHeight),
            enabled = isEnabled,
            border = buttonBorder,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                disabledContentColor = NoomColor.grey2,
            ),
            contentPadding = contentPadding,
            content = content,
        )
    }
}
