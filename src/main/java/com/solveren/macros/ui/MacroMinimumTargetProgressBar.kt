/*
 * Draws a macro's minimum-target bar, with a title and a min marker above it and the consumed and
 * target amounts below it. Consumption and target are rounded to whole grams and animated. The
 * bar's maximum is worked out from both values, so the target sits at a fraction of the bar's
 * width. The bar writes its measured width into shared state, and the marker and target label read
 * that state in graphicsLayer to move to the target position, centring themselves by their own
 * measured widths.
 */
package com.solveren.macros.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.macros.R
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.invertedTriangleShape
import com.solveren.ui.progressbar.MinimumTargetProgressBar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * Both animated integers share this low-stiffness spring, so progress and target settle at the
 * same pace.
 */
private val defaultIntAnimationSpec = spring<Int>(stiffness = Spring.StiffnessLow)

@Composable
fun MacroMinimumTargetProgressBar(
    budget: MacroBudget.MinimumTarget,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.lagoon,
) {
    // Consumption is rounded to whole grams before it is animated, and the bar gets the animated
    // value, so the bar slides rather than jumps when consumption changes.
    val currentProgress: Int by animateIntAsState(
        round(budget.consumption[Mass.Grams]).toInt(),
        animationSpec = defaultIntAnimationSpec,
        label = "animatedProgress",
    )
    val target: Int by animateIntAsState(
        round(budget.target[Mass.Grams]).toInt(),
        animationSpec = defaultIntAnimationSpec,
        label = "animatedTarget",
    )
    // The consumed label is formatted from the unrounded grams and rebuilt only when that value
    // changes. It is not animated, so the text shows the new amount at once while the bar is still
    // moving.
    val currentProgressString = remember(budget.consumption[Mass.Grams]) {
        mutableStateOf(budget.consumption[Mass.Grams].displayMacroFormat())
    }

    // Example: with a target of 100 the floor is 125 and the cap is 150. Progress 80 gives 125,
    // progress 140 gives 140 and progress 200 gives 150.
    val currentMax = calculateMaxValue(currentProgress, target)
    // With a target of 100 and a max of 125 this is 0.8, so the target mark sits at 80% of the
    // bar's width.
    val targetFraction = target.toFloat() / currentMax

    // Holds the bar's width in pixels. It is 0 until the bar is first measured, so until then the
    // marker and label are offset only by minus half their own width.
    val progressWidthState = remember {
        mutableFloatStateOf(0f)
    }
    Column(modifier = modifier) {
        Box(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()) {
            Title(
                macro = budget.macro,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .align(Alignment.BottomStart)
            )

            // The marker and its width state exist only for a positive target.
            if (target > 0) {
                val indicatorWidthState = remember {
                    mutableFloatStateOf(0f)
                }
                // Example: with a bar 300px wide, a fraction of 0.8 and an indicator 40px wide,
                // translationX is 240 - 20 = 220. Reading the states inside graphicsLayer means a
                // new width updates the layer block rather than the whole composable.
                MinIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 2.dp)
                        .onSizeChanged {
                            indicatorWidthState.value = it.width.toFloat()
                        }
                        .graphicsLayer {
                            // Centers the indicator over the target position on the bar
                            translationX =
                                (targetFraction * progressWidthState.value) - (indicatorWidthState.value / 2)
                        }
                )
            }
        }
        // The bar receives the animated progress and target plus the derived max. Its measured
        // width feeds the positioning of both the marker and the target label.
        MinimumTargetProgressBar(
            currentProgress, target, currentMax,
            Modifier
                .height(12.dp)
                .fillMaxWidth()
                .onSizeChanged {
                    progressWidthState.value = it.width.toFloat()
                },
            color = color
        )
        Box(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()) {
            // The consumed amount stays at the start edge and is not moved.
            ConsumedAmount(
                amount = currentProgressString.value,
                modifier = Modifier.padding(top = 4.dp)
            )
            if (target > 0) {
                val targetWidthState = remember { mutableFloatStateOf(0f) }
                // The animated target integer is shown here, so the number counts toward a new
                // target instead of switching to it.
                TargetAmount(
                    amount = target,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .onSizeChanged {
                            targetWidthState.value = it.width.toFloat()
                        }
                        .graphicsLayer {
                            // Centers the target amount under the target position on the bar
                            translationX =
                                (targetFraction * progressWidthState.value) - (targetWidthState.value / 2)
                        }
                )
            }
        }
    }
}

@Composable
private fun MinIndicator(modifier: Modifier) {
    // The label and triangle are centred in one column, so centring the column on the target puts
    // the triangle's point over it.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(id = R.string.macro_min),
            color = NoomColor.grey2,
            style = NoomTypography.label,
            modifier = Modifier.padding(bottom = 2.dp)
        )
        Box(modifier = Modifier
            .size(1.gp)
            .background(NoomColor.grey2, shape = invertedTriangleShape))
    }
}

/**
 * Puts the preformatted amount string into the macro_g resource.
 */
@Composable
private fun ConsumedAmount(modifier: Modifier, amount: String) {
    Text(
        text = stringResource(R.string.macro_g, amount),
        modifier = modifier,
        color = NoomColor.grey4,
        style = NoomTypography.label,
    )
}

/**
 * Puts the whole-gram target into the same macro_g resource, in a lighter grey than the consumed
 * amount.
 */
@Composable
private fun TargetAmount(modifier: Modifier, amount: Int) {
    Text(
        text = stringResource(R.string.macro_g, amount),
        modifier = modifier,
        color = NoomColor.grey2,
        style = NoomTypography.label,
    )
}

/**
 * Renders one full-width bar for each budget from the preview provider.
 */
@Composable
@Preview
private fun Preview(
    @PreviewParameter(MacroMinimumTargetProgressBarPreviewParameterProvider::class) budget: MacroBudget.MinimumTarget
) {
    MacroMinimumTargetProgressBar(budget = budget, modifier = Modifier.fillMaxWidth())
}

/**
 * Uses the same provider and modifier as Preview.
 */
@Composable
@Preview
private fun PreviewCompact(
    @PreviewParameter(MacroMinimumTargetProgressBarPreviewParameterProvider::class) budget: MacroBudget.MinimumTarget
) {
    MacroMinimumTargetProgressBar(budget = budget, modifier = Modifier.fillMaxWidth())
}

/**
 * Shows the macro's title in upper case, aligned to the bottom start of the top row.
 */
@Composable
private fun Title(macro: Macro, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = macro.title().uppercase(),
        color = NoomColor.grey4,
        style = NoomTypography.title
    )
}

// Bar maximum: at least 125% of the target (or the progress if larger), capped at 150% of the target
private fun calculateMaxValue(progress: Int, target: Int) = min(
    max((target * 1.25).toInt(), progress),
    (target * 1.5f).toInt()
)
