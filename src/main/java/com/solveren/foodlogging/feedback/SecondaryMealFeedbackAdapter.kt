/*
 * Shows a meal's secondary feedback in a RecyclerView whose rows are ComposeViews: a nutrient
 * progress row and a high-five footer. Setting items gives each entry a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sets Compose content on
 * the row's root view. The listener and flag fields are plain adapter properties that the content
 * lambdas read, so they are not Compose state and changing them does not redraw a row on its own.
 * NutrientBar either draws a green-calories bar or a calorie budget indicator with macro bars and
 * an optional share button.
 */
@file:OptIn(ExperimentalNeoUi::class)

package com.solveren.foodlogging.feedback

import com.solveren.ui.neo.ExperimentalNeoUi
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.solveren.calorie.CalorieBudgetRangeProgressIndicator
import com.solveren.calorie.CalorieBudgetZoneProgressIndicator
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.SettingsButtonState
import com.solveren.calorie.zoneIndicatorTitleResId
import com.solveren.common.ui.R as CommonUiR
import com.solveren.food.feedback.SecondaryMealFeedback
import com.solveren.foodlogging.R
import com.solveren.highfives.HighFiveButton
import com.solveren.highfives.HighFiveViewState
import com.solveren.highfives.toViewState
import com.solveren.macros.ui.MacroMinimumTargetProgressBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.AnnotatedProgress
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.ui.neo.util.DefaultAnnotatedProgressLabeler
import com.solveren.util.ranges.toIntRange
import kotlin.math.max

class SecondaryMealFeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type values only need to be distinct from each other.
     */
    private companion object {
        const val TYPE_HIGH_FIVE_FOOTER = 1
        const val TYPE_NUTRIENT_BAR = 3
    }

    /**
     * Every assignment rebinds all rows through notifyDataSetChanged, with no diffing between the
     * old and new list.
     */
    var items: List<SecondaryMealFeedback> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The click lambdas read these listeners when a click happens, so a listener set after binding
     * still gets the event.
     */
    var caloriesListener: CaloriesListener? = null
    var highFiveListener: HighFiveListener? = null
    var shareListener: ShareListener? = null
    /**
     * Both flags are read when a nutrient row composes, so a change shows only after the rows are
     * bound again, for example by reassigning items.
     */
    var shareButtonVisible = false
    var isFreemiumFreeUser = false

    override fun getItemCount(): Int = items.size

    /**
     * A new SecondaryMealFeedback subtype needs a branch here, a holder in onCreateViewHolder and
     * a case in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SecondaryMealFeedback.Nutrients -> TYPE_NUTRIENT_BAR
            is SecondaryMealFeedback.HighFives -> TYPE_HIGH_FIVE_FOOTER
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; each layout's root must be
     * a ComposeView, since the holders cast it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_NUTRIENT_BAR -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.meal_feedback_calorie_bar,
                    parent,
                    false
                )
                return NutrientBarViewHolder(itemView)
            }
            TYPE_HIGH_FIVE_FOOTER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.meal_feedback_high_five, parent, false)
                return HighFiveViewHolder(itemView)
            }
            else -> {
                error("Unknown viewHolder type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch returns once bound; falling through means the item doesn't match the holder.
        when (holder) {
            is NutrientBarViewHolder -> {
                // getOrNull and the safe cast turn an out-of-range position or a wrong subtype
                // into null, which skips the return and reaches the error below.
                items.getOrNull(position)?.let { it as? SecondaryMealFeedback.Nutrients }?.let { budget ->
                    holder.bind(budget)
                    return
                }
            }
            is HighFiveViewHolder -> {
                    // A HighFives item whose state is null also falls through to the error below.
                    items.getOrNull(position)?.let { it as? SecondaryMealFeedback.HighFives }?.state
                        ?.let { highFive ->
                            holder.bind(highFive.toViewState(holder.composeView.context))
                            return
                        }
                }
            else -> error("Unrecognized ViewHolder $holder")
        }
        // Reached only when the item is missing, has the wrong subtype for the holder, or is a
        // HighFives item without state.
        error("Wrong item type found ${items.getOrNull(position)}")
    }

    private fun NutrientBarViewHolder.bind(budget: SecondaryMealFeedback.Nutrients) {
        // Calling setContent on a recycled holder replaces the composition left by the item it
        // showed before.
        composeView.setContent {
            NutrientBar(
                budget,
                onShareClick = {
                    shareListener?.onShareViewClicked()
                },
                showShareButton = shareButtonVisible,
                showGreenCaloriesProgress = isFreemiumFreeUser
            )
        }
    }

    private fun HighFiveViewHolder.bind(highFive: HighFiveViewState) {
        composeView.setContent {
            // The root view of the row is passed along with the press.
            HighFiveButton(highFive) {
                highFiveListener?.onHighFivePressed(itemView)
            }
        }
    }

    class NutrientBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws ClassCastException if the inflated layout root is not a ComposeView.
         */
        val composeView: ComposeView = itemView as ComposeView
    }

    class HighFiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val composeView: ComposeView = itemView as ComposeView
    }
}

/**
 * The fixed maximum of the green-calories bar; 40 calories consumed fills 40 of 100.
 */
const val GREEN_CALORIES_TARGET = 100

@Composable
private fun CaloriesRemainingSubtitle(nutrients: SecondaryMealFeedback.Nutrients) {
  // Only start and endInclusive of the range are used, and both are treated as inclusive calorie
  // bounds.
  val calorieTargetRange = nutrients
    .calorieTargetRange

  val text = caloriesRemainingSubtitle(
    rangeStart = calorieTargetRange.start,
    rangeEnd = calorieTargetRange.endInclusive,
    caloriesConsumed = nutrients.caloriesConsumed,
  )

  Text(
    text = text,
    color = NoomColor.grey4,
    style = NoomTypography.p3,
  )
}

@Composable
internal fun NutrientBar(
  nutrients: SecondaryMealFeedback.Nutrients,
  showShareButton: Boolean,
  showGreenCaloriesProgress: Boolean,
  onShareClick: () -> Unit,
) {
  Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
    // The green branch replaces the whole budget view, so no subtitle, macro bars or share button
    // appear in it.
    if (showGreenCaloriesProgress) {
      val progressState =
        rememberUpdatedNeoProgressState(
          nutrients.caloriesConsumed.toFloat(),
          max = GREEN_CALORIES_TARGET
        )
      Neo.AnnotatedProgress(
        state = progressState,
        style = NeoProgressDefaults.linearStyle(color = NoomColor.sprout),
        title = stringResource(R.string.meal_feedback_green_calories),
        labeler =
          DefaultAnnotatedProgressLabeler(
            suffix = stringResource(R.string.meal_feedback_calories)
          ),
        modifier = Modifier.fillMaxWidth()
      )
      Spacer(Modifier.height(40.dp))
    } else {
      // The remaining-calories subtitle is shown only when the budget's purpose is weight loss.
      if (nutrients.purpose == NutritionBudget.CalorieBudget.Purpose.WeightLoss) {
        CaloriesRemainingSubtitle(nutrients)
      }
      Column(
        modifier = Modifier.padding(vertical = 4.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Both indicators get the same target range as an IntRange; only the zoned one also gets a
        // title, looked up from the purpose.
        when (nutrients.type) {
          NutritionBudget.CalorieBudget.Type.TargetRange ->
            CalorieBudgetRangeProgressIndicator(
              progress = nutrients.caloriesConsumed,
              targetRange = nutrients.calorieTargetRange.toIntRange(),
              settingsButtonState = SettingsButtonState.Hidden,
            )
          NutritionBudget.CalorieBudget.Type.Zoned ->
            CalorieBudgetZoneProgressIndicator(
              progress = nutrients.caloriesConsumed,
              zone = nutrients.calorieTargetRange.toIntRange(),
              zoneIndicatorTitle = stringResource(nutrients.purpose.zoneIndicatorTitleResId()),
              settingsButtonState = SettingsButtonState.Hidden,
            )
        }
        Spacer(Modifier.height(2.gp))

        // Macros progress bars
        for (macroBudgetItem in nutrients.macro) {
          Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            MacroMinimumTargetProgressBar(
              macroBudgetItem,
              modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(),
            )
          }
          Spacer(Modifier.height(2.gp))
        }

        if (showShareButton) {
          // This spacer stacks on the one after the last macro bar, which widens the gap above the
          // button.
          Spacer(Modifier.height(2.gp))
          ShareButton(onShareClick)
        }
      }
    }
  }
}

@Composable
private fun caloriesRemainingSubtitle(
  rangeStart: Int,
  rangeEnd: Int,
  caloriesConsumed: Int,
): String {
  // With a range of 1500..1800: 1900 consumed gives over by 100, and exactly 1800 gives the
  // no-calories-left text. 1600 gives 0 and 200, because the lower bound has already been passed.
  // 1200 gives 300 and 600.
  return if (caloriesConsumed > rangeEnd) {
    val overBy = caloriesConsumed - rangeEnd
    stringResource(CommonUiR.string.zoned_indicator_cals_over_full_today, overBy)
  } else if (caloriesConsumed == rangeEnd) {
    stringResource(CommonUiR.string.zoned_indicator_no_cals_left_full_today)
  } else {
    // Calories remaining up to each end of the range, never going below 0.
    val minimumCaloriesRemaining = max(0, rangeStart - caloriesConsumed)
    val maximumCaloriesRemaining = max(0, rangeEnd - caloriesConsumed)
    stringResource(
      CommonUiR.string.zoned_indicator_range_cals_left_full_today,
      minimumCaloriesRemaining,
      maximumCaloriesRemaining
    )
  }
}

@Composable
private fun ShareButton(onShareClick: () -> Unit) {
  // remember keeps the same interaction source across recompositions, so the ripple state is not
  // reset while the row recomposes. The test tag lets UI tests find the button.
  Row(
    modifier =
      Modifier.clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(),
          onClick = onShareClick
        )
        .testTag("shareButton"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon has no content description because the text beside it already names the action.
    Icon(painter = painterResource(CommonUiR.drawable.ic_share), contentDescription = null)
    Spacer(modifier = Modifier.width(1.gp))
    Text(text = stringResource(R.string.share_meal_analysis_button), style = NoomTypography.p2)
  }
}
