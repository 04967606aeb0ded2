/*
 * Draws the home-screen progress display for one nutrition budget. HomeBudgetProgressIndicator
 * puts the event dispatch callback into a composition local, so nested composables can send the
 * weight-loss settings navigation request without passing the callback down as a parameter.
 * Calorie budgets go to a zone or target-range indicator, chosen by their type. Every other budget
 * gets a column: a header with an uppercased title and a remaining-or-over subtitle, then a range
 * bar whose scale grows to fit an over-budget value.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.calorie.CalorieBarSettingsButton
import com.solveren.calorie.CalorieBudgetRangeProgressIndicator
import com.solveren.calorie.CalorieBudgetZoneProgressIndicator
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.SettingsButtonState
import com.solveren.calorie.zoneIndicatorTitleResId
import com.solveren.calorie.R
import com.solveren.home.Event
import com.solveren.home.NavigationIntent
import com.solveren.home.NavigationRequested
import com.solveren.home.ui.util.toColor
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import java.util.Locale
import kotlin.math.abs

/**
 * Holds the dispatch callback. It is read with .current only by composables that run inside the
 * provider set up in HomeBudgetProgressIndicator.
 */
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
fun HomeBudgetProgressIndicator(
  budget: NutritionBudget,
  settingsBadgeShown: Boolean,
  dispatch: (Event) -> Unit,
  modifier: Modifier = Modifier
) {
  // Providing dispatch here is what lets CalorieProgressIndicator and SettingsAndTitleHeader read
  // LocalDispatch.current instead of taking a dispatch parameter.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    // Because calorie budgets are matched first, the generic bar receives only non-calorie
    // budgets, and it gets one grid unit of top padding added to the caller's modifier.
    when (budget) {
      is NutritionBudget.CalorieBudget -> CalorieProgressIndicator(budget, settingsBadgeShown, modifier)
      else -> NutritionBudgetBar(budget, settingsBadgeShown, modifier.padding(top = 1.gp))
    }
  }
}

@Composable
private fun CalorieProgressIndicator(
  budget: NutritionBudget.CalorieBudget,
  settingsBadgeShown: Boolean,
  modifier: Modifier = Modifier
) {
  val dispatch = LocalDispatch.current
  // Both budget types feed currentValue and valueRange to their indicator, and both wire the
  // settings button to the same WeightLossSettings navigation request.
  when (budget.type) {
    NutritionBudget.CalorieBudget.Type.Zoned -> {
      // remember(dispatch) keeps the click lambda the same instance across recompositions until
      // dispatch itself changes.
      CalorieBudgetZoneProgressIndicator(
        modifier = modifier,
        progress = budget.currentValue,
        zone = budget.valueRange,
        zoneIndicatorTitle = stringResource(
          budget.purpose.zoneIndicatorTitleResId(budget.hasManualAdjustment)
        ),
        settingsButtonState = SettingsButtonState.Shown(
          hasBadge = settingsBadgeShown,
          onClick = remember(dispatch) {{ dispatch(NavigationRequested(NavigationIntent.WeightLossSettings)) }}
        )
      )
    }
    NutritionBudget.CalorieBudget.Type.TargetRange -> {
      CalorieBudgetRangeProgressIndicator(
        modifier = modifier,
        progress = budget.currentValue,
        targetRange = budget.valueRange,
        settingsButtonState = SettingsButtonState.Shown(
          hasBadge = settingsBadgeShown,
          onClick = remember(dispatch) {{ dispatch(NavigationRequested(NavigationIntent.WeightLossSettings)) }}
        )
      )
    }
  }
}

@Composable
private fun NutritionBudgetBar(
  budget: NutritionBudget,
  settingsBadgeShown: Boolean,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Potassium budgets get no gap under the header (0 gp); all other budgets get 1 gp.
    val isPotassiumBudget = budget is NutritionBudget.PotassiumBudget
    Header(
      modifier = Modifier.padding(bottom = if (isPotassiumBudget) 0.gp else 1.gp),
      budget, settingsBadgeShown
    )
    // max takes the larger of the current value and the range end, so the scale always contains
    // the current value. For example, a range ending at 2300 with a current value of 2600 gives
    // max 2600, while a current value of 1800 leaves max at 2300.
    BudgetProgressIndicator(
      modifier = Modifier.fillMaxWidth(),
      rangeLabel = stringResource(R.string.budget_range_label),
      max = Math.max(budget.currentValue, budget.valueRange.endInclusive),
      progress = budget.currentValue,
      rangeStart = budget.valueRange.start,
      rangeEnd = budget.valueRange.endInclusive,
      fillColor = budget.toColor(),
    )
  }
}

@Composable
private fun Header(
  modifier: Modifier = Modifier,
  budget: NutritionBudget,
  settingsBadgeShown: Boolean
) {
  val title = title(budget)
  val subtitle = subtitle(budget)
  // Only the calorie branch adds the settings button next to the title.
  if (budget is NutritionBudget.CalorieBudget) {
    SettingsAndTitleHeader(title, subtitle, settingsBadgeShown, modifier)
  } else {
    TitleAndSubtitleHeader(title, subtitle, modifier)
  }
}

@Composable
private fun HeaderRow(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit
) {
  // Bottom alignment lines the smaller caption subtitle up with the bottom of the larger title
  // text.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Bottom,
    content = content
  )
}

@Composable
private fun SettingsAndTitleHeader(
  title: String,
  subtitle: String,
  settingsBadgeShown: Boolean,
  modifier: Modifier = Modifier
) {
  val dispatch = LocalDispatch.current
  HeaderRow(modifier) {
    TitleAndSubtitle(title, subtitle)
    CalorieBarSettingsButton(
      hasBadge = settingsBadgeShown,
      onClick = remember(dispatch) {{ dispatch(NavigationRequested(NavigationIntent.WeightLossSettings)) }}
    )
  }
}

@Composable
private fun TitleAndSubtitleHeader(
  title: String,
  subtitle: String,
  modifier: Modifier = Modifier
) {
  HeaderRow(modifier) {
    TitleAndSubtitle(title, subtitle)
  }
}

@Composable
private fun TitleAndSubtitle(title: String, subtitle: String) {
  // Locale.ROOT makes uppercasing the same on every device, avoiding locale-specific rules such as
  // the Turkish dotted i.
  Text(
    text = title.uppercase(Locale.ROOT),
    color = NoomColor.grey4,
    style = NoomTypography.title
  )
  Text(
    text = subtitle.uppercase(Locale.ROOT),
    color = NoomColor.blueberry,
    modifier = Modifier.padding(start = 1.gp),
    style = NoomTypography.caption
  )
}

/**
 * The when has no else branch, so it must cover every NutritionBudget subtype, and adding a
 * subtype will not compile until it gets a title here.
 */
@Composable
private fun title(budget: NutritionBudget) = stringResource(when (budget) {
  is NutritionBudget.CalorieBudget -> R.string.budget_title_calories
  is NutritionBudget.SodiumBudget -> R.string.budget_title_sodium
  is NutritionBudget.CarbohydratesBudget -> R.string.budget_title_carbohydrates
  is NutritionBudget.PotassiumBudget -> R.string.budget_title_potassium
  is NutritionBudget.FiberBudget -> R.string.budget_title_fiber
})

@Composable
private fun subtitle(budget: NutritionBudget): String {
  // Positive means budget is left and negative means over. For a range ending at 2300, a current
  // value of 1800 gives 500 available, and 2500 gives -200, shown as 200 over.
  val remaining = budget.valueRange.endInclusive - budget.currentValue
  val remainingAbs = abs(remaining)
  val budgetUnit = when (budget) {
    is NutritionBudget.CalorieBudget -> ""
    is NutritionBudget.SodiumBudget ->
      stringResource(R.string.budget_unit_sodium)
    is NutritionBudget.CarbohydratesBudget ->
      stringResource(R.string.budget_unit_carbohydrates)
    is NutritionBudget.PotassiumBudget -> {
      stringResource(R.string.budget_unit_potassium)
    }
    is NutritionBudget.FiberBudget -> {
      stringResource(R.string.budget_unit_fiber)
    }
  }
  // The number and unit are joined with no separator, and calorie labels have no unit at all.
  val label = remainingAbs.toString() + budgetUnit
  // Fiber budgets always show an empty subtitle, even though their unit is looked up above.
  return if (budget is NutritionBudget.FiberBudget) {
    ""
  } else {
    stringResource(
      when (remaining >= 0) {
        true -> R.string.budget_subtitle_available
        else -> R.string.budget_subtitle_over
      },
      label,
    )
  }
}
