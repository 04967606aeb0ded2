/*
 * Renders a calorie progress display for one food-colour budget: a heading naming the colour, a
 * bar filling toward the target, and a "consumed / target" kcal line beneath it. Consumption and
 * target are converted to whole kilocalories and each is passed through a spring animation that
 * uses one shared spec. The animated values drive both the bar and the text, so the numbers and
 * the fill move together. The heading text comes from title, which maps each food colour to a
 * string resource.
 */
package com.solveren.macros.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.solveren.macros.R
import com.solveren.macros.model.FoodColor
import com.solveren.macros.model.FoodColorBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun FoodColorProgressBar(
	budget: FoodColorBudget,
	modifier: Modifier = Modifier,
	progressColor: Color = NoomColor.stream
) {
	// toInt truncates toward zero, so 249.9 kcal shows as 249, and a change of less than one
	// kilocalorie may leave the animation target unchanged.
	val consumption = budget.consumption.get(Energy.KiloCalories).toInt()
	// When consumption changes, the shown value springs from its current animated value toward the
	// new one, so the bar and label pass through intermediate integers before settling.
	val animatedProgress by animateIntAsState(
		targetValue = consumption,
		label = "animatedProgress",
		animationSpec = defaultIntAnimationSpec
	)
	// The target is animated separately, so a change of target also eases in rather than jumping.
	val animatedTarget by animateIntAsState(
		targetValue = budget.target.get(Energy.KiloCalories).toInt(),
		label = "animatedTarget",
		animationSpec = defaultIntAnimationSpec
	)

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The full-width box pins the title to its bottom-start corner, and 10 dp of padding
		// separates it from the bar.
		Box(
			modifier = Modifier
				.wrapContentHeight()
				.fillMaxWidth(),
			contentAlignment = Alignment.TopStart
		) {
			Title(
				modifier = Modifier
					.padding(bottom = 10.dp)
					.align(Alignment.BottomStart),
				color = budget.foodColor
			)
		}

		NutritionProgressBar(
			modifier = Modifier
				.height(1.5.gp)
				.fillMaxWidth(),
			current = animatedProgress,
			target = animatedTarget,
			color = progressColor,
		)
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 0.5.gp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			ConsumedAmount(Modifier, animatedProgress)
			Text(
				text = "/",
				modifier = Modifier,
				color = NoomColor.grey2,
				style = NoomTypography.label,
			)
			// Holds the target label's width in pixels, set by onSizeChanged whenever that label's
			// size changes, and kept across recompositions by remember.
			val measuredWidth = remember { mutableFloatStateOf(0f) }
			TargetAmount(
				Modifier.onSizeChanged {
					measuredWidth.floatValue = it.width.toFloat()
				},
				animatedTarget,
			)
		}
	}
}

@Composable
private fun Title(color: FoodColor, modifier: Modifier = Modifier) =
	Text(
		text = title(color).uppercase(),
		modifier = modifier,
		color = NoomColor.grey4,
		style = NoomTypography.title,
	)

@Composable
private fun TargetAmount(modifier: Modifier, amount: Int) =
	Text(
		text = stringResource(R.string.macro_kcal, amount),
		modifier = modifier,
		color = NoomColor.grey2,
		style = NoomTypography.label,
	)

@Composable
private fun ConsumedAmount(modifier: Modifier, amount: Int) =
	Text(
		text = "$amount",
		modifier = modifier,
		color = MaterialTheme.colors.onSurface,
		style = NoomTypography.label,
	)

@Composable
internal fun title(color: FoodColor): String =
	when (color) {
		FoodColor.Green -> stringResource(R.string.macro_food_color_green)
		FoodColor.Yellow -> stringResource(R.string.macro_food_color_yellow)
		FoodColor.Red -> stringResource(R.string.macro_food_color_orange)
		// Water and Complex map to an empty string, so their heading shows no text.
		FoodColor.Water, FoodColor.Complex -> ""
	}

/**
 * No-bounce damping keeps the animated counts from overshooting, which would briefly show a number
 * past the new value; low stiffness makes the change slow enough to see.
 */
private val defaultIntAnimationSpec = spring<Int>(
	dampingRatio = Spring.DampingRatioNoBouncy,
	stiffness = Spring.StiffnessLow
)

@Preview
@Composable
private fun Preview(@PreviewParameter(FoodColorProgressBarPreviewParameterProvider::class) budget: FoodColorBudget) {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.avocado)
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.yolk)
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.papaya)
	}
}

@Preview
@Composable
private fun PreviewCompact(@PreviewParameter(FoodColorProgressBarPreviewParameterProvider::class) budget: FoodColorBudget) {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.avocado)
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.yolk)
		FoodColorProgressBar(budget, Modifier.fillMaxWidth(), NoomColor.papaya)
	}
}
