/*
 * Draws a two-option toggle with a coloured highlight that slides behind the selected option. Each
 * option's box writes its measured pixel width into remembered state. Those widths drive a
 * spring-animated offset and an animated width for the highlight. The whole control is one click
 * target that calls onClick, and the highlighted side follows selectedOption alone, so the caller
 * must change it.
 */
package com.solveren.facescan.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun SwitchButton(
    modifier: Modifier,
    onClick: () -> Unit,
    backgroundColor: Color,
    shape: Shape = RoundedCornerShape(28.dp),
    selectedOption: Option,
    leftOption: @Composable () -> Unit,
    rightOption: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // These widths are in pixels and stay 0 until the first layout, so the highlight starts with
    // zero width and then animates to the measured size.
    var leftOptionWidth by remember { mutableIntStateOf(0) }
    var rightOptionWidth by remember { mutableIntStateOf(0) }

    // This is the pixel offset of the highlight: Left starts at 0 and Right starts just past the
    // left option. For example, a 120 px left option gives translationX 120.
    val optionWidth by animateIntAsState(
        targetValue = when (selectedOption) {
            Option.Left -> 0
            Option.Right -> leftOptionWidth
        },
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy)
    )

    // The width is converted to Dp because width() takes Dp. It uses the default spec rather than
    // the bouncy spring, so width and offset can settle at different times.
    val selectedOptionWidth by animateDpAsState(
        targetValue = when (selectedOption) {
            Option.Left -> with(density) { leftOptionWidth.toDp() }
            Option.Right -> with(density) { rightOptionWidth.toDp() }
        }
    )

    // IntrinsicSize.Min gives the children a bounded height, which lets the highlight's
    // fillMaxHeight match the row.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable {
                // The click covers the whole control and does not report which side was tapped.
                onClick()
            }
            .background(MaterialTheme.colors.background, shape = shape),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.onSecondary,
                    shape = shape
                )
        )
        // Highlight that slides behind the selected option
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(selectedOptionWidth)
                .graphicsLayer {
                    // graphicsLayer shifts only the drawing, so sliding the highlight triggers no
                    // new layout.
                    translationX = optionWidth.toFloat()
                }
                .background(backgroundColor, shape = shape)
        )
        // The Row comes after the highlight, so the option content draws on top of it.
        Row(
            modifier = Modifier
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.onGloballyPositioned { coordinate ->
                    leftOptionWidth = coordinate.size.width
                },
                contentAlignment = Alignment.TopStart
            ) {
                leftOption()
            }
            Box(
                modifier = Modifier.onGloballyPositioned { coordinate ->
                    rightOptionWidth = coordinate.size.width
                },
                contentAlignment = Alignment.TopStart
            ) {
                rightOption()
            }
        }
    }
}
