/*
 * Shows feedback as a bottom sheet header with an icon and title, then a body text and one next
 * button, and maps feedback categories and messages to the resource IDs that screen takes. The
 * composable receives only resource IDs and resolves them to text and images during composition,
 * so callers choose content by ID and never pass ready strings. The three top-level mappers return
 * drawable or string IDs of the kinds the icon, title and body parameters expect: icon and title
 * come from a FeedbackType, the body from a separate FeedbackMessage. User input leaves the screen
 * only through the dispatch callback, which the button calls with one fixed event. The file-level
 * opt-in lets every declaration here use APIs gated by that experimental marker without annotating
 * each one.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.weightgraph

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R as CommonR
import com.solveren.ui.compose.lineHeightInDp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheetHeader
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.weightgraph.feedback.FeedbackMessage
import com.solveren.weightgraph.feedback.FeedbackType
import com.solveren.weightgraph.ui.R

/**
 * Emits two sibling layouts, the header and a padded column, with no wrapping container, so how
 * they stack depends on the caller's parent layout. The title, body and icon must be valid IDs of
 * the annotated kinds, because stringResource and painterResource look them up during composition
 * and fail on an unknown ID.
 */
@Composable
internal fun WeighInFeedback(
  @StringRes title: Int,
  @StringRes body: Int,
  @DrawableRes icon: Int,
  dispatch: (event: Event) -> Unit,
) {
  // The header gets only a title slot, so the icon is placed inside that slot and is laid out as
  // part of the title row rather than as a separate header element.
  Neo.BottomSheetHeader(
    title = {
      Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Icon is sized to match the line height of the title text
        Image(
          painterResource(icon),
          contentDescription = null,
          Modifier.size(LocalTextStyle.lineHeightInDp),
        )
        // The null contentDescription above marks the icon as decorative for accessibility
        // services, leaving this text as the only announced title.
        Text(
          text = stringResource(id = title),
        )
      }
    },
  )
  // Body and button share 16 dp padding on every side and 16 dp spacing between them, left-aligned
  // below the header.
  Column(
    Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Resolved from the same kind of string ID that mapFeedbackBody returns.
    Text(
      text = stringResource(id = body),
    )
    // The label comes from the shared common UI resources rather than this module's R. The click
    // event carries no arguments, so it does not say which feedback was shown.
    Neo.Button(
      text = stringResource(id = CommonR.string.action_next),
      onClick = {
        dispatch(Event.WeighInFeedbackNextClick)
      },
      style = NeoButtonDefaults.primary.large,
    )
  }
}

/**
 * Renders the sheet content with fixed maintained-weight resources and a no-op dispatch, so the
 * button does nothing when clicked in the preview.
 */
@Preview
@Composable
private fun WeighInFeedbackPreview() {
  // Wraps the two sibling layouts the composable emits so they stack vertically here, as they
  // would under a column parent.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    WeighInFeedback(
      title = R.string.feedback_type_weight_maintained,
      body = R.string.feedback_nth_3,
      icon = R.drawable.ic_weight_maintained,
      dispatch = {},
    )
  }
}

/**
 * Maps each feedback category to its drawable for WeighInFeedback's icon parameter. The when has
 * no else branch, so adding a FeedbackType value stops compilation until it gets an icon here.
 * Example: FeedbackType.NewLow gives R.drawable.ic_new_low.
 */
@DrawableRes
fun mapFeedbackIcon(name: FeedbackType): Int =
  when (name) {
    FeedbackType.Tip -> R.drawable.ic_tip
    FeedbackType.NewMilestone -> R.drawable.ic_new_milestone
    FeedbackType.NewLow -> R.drawable.ic_new_low
    FeedbackType.MealInsight -> R.drawable.ic_meal_insight
    FeedbackType.WeightMaintained -> R.drawable.ic_weight_maintained
    FeedbackType.NoomInsight -> R.drawable.ic_noom_insight
    FeedbackType.LostWeight -> R.drawable.ic_weight_loss
  }

/**
 * Maps a category to the header title string passed as WeighInFeedback's title. Like the icon
 * mapper, it needs a branch for every FeedbackType value, so a new category must be added to both
 * mappers.
 */
@StringRes
fun mapFeedbackTitle(name: FeedbackType): Int =
  when (name) {
    FeedbackType.Tip -> R.string.feedback_type_noom_tip
    FeedbackType.NewMilestone -> R.string.feedback_type_new_milestone
    FeedbackType.NewLow -> R.string.feedback_type_new_low
    FeedbackType.MealInsight -> R.string.feedback_type_meal_insight
    FeedbackType.WeightMaintained -> R.string.feedback_type_weight_maintained
    FeedbackType.NoomInsight -> R.string.feedback_type_noom_insight
    FeedbackType.LostWeight -> R.string.feedback_type_noom_insight
  }

/**
 * Maps each message constant one-to-one to a distinct body string, independent of FeedbackType, so
 * a caller picks title and body through separate mappers. The groups are numbered variants: 4 Nth,
 * 10 milestones, 15 all-time lows, 10 meal insights, 5 maintained, 36 gained and 46 lost, 126
 * branches in all.
 */
@StringRes
fun mapFeedbackBody(name: FeedbackMessage): Int =
  when (name) {
    FeedbackMessage.FeedbackNth1 -> R.string.feedback_nth_1
    FeedbackMessage.FeedbackNth2 -> R.string.feedback_nth_2
    FeedbackMessage.FeedbackNth3 -> R.string.feedback_nth_3
    FeedbackMessage.FeedbackNth4 -> R.string.feedback_nth_4
    // Milestone messages run from 100 down to 10 in steps of 10. For example, FeedbackMilestone50
    // resolves to R.string.feedback_milestone_50.
    FeedbackMessage.FeedbackMilestone100 -> R.string.feedback_milestone_100
    FeedbackMessage.FeedbackMilestone90 -> R.string.feedback_milestone_90
    FeedbackMessage.FeedbackMilestone80 -> R.string.feedback_milestone_80
    FeedbackMessage.FeedbackMilestone70 -> R.string.feedback_milestone_70
    FeedbackMessage.FeedbackMilestone60 -> R.string.feedback_milestone_60
    FeedbackMessage.FeedbackMilestone50 -> R.string.feedback_milestone_50
    FeedbackMessage.FeedbackMilestone40 -> R.string.feedback_milestone_40
    FeedbackMessage.FeedbackMilestone30 -> R.string.feedback_milestone_30
    FeedbackMessage.FeedbackMilestone20 -> R.string.feedback_milestone_20
    FeedbackMessage.FeedbackMilestone10 -> R.string.feedback_milestone_10
    // All-time-low variants 1 to 15 map by matching suffix, so FeedbackAllTimeLow7 gives
    // feedback_all_time_low_7.
    FeedbackMessage.FeedbackAllTimeLow1 -> R.string.feedback_all_time_low_1
    FeedbackMessage.FeedbackAllTimeLow2 -> R.string.feedback_all_time_low_2
    FeedbackMessage.FeedbackAllTimeLow3 -> R.string.feedback_all_time_low_3
    FeedbackMessage.FeedbackAllTimeLow4 -> R.string.feedback_all_time_low_4
    FeedbackMessage.FeedbackAllTimeLow5 -> R.string.feedback_all_time_low_5
    FeedbackMessage.FeedbackAllTimeLow6 -> R.string.feedback_all_time_low_6
    FeedbackMessage.FeedbackAllTimeLow7 -> R.string.feedback_all_time_low_7
    FeedbackMessage.FeedbackAllTimeLow8 -> R.string.feedback_all_time_low_8
    FeedbackMessage.FeedbackAllTimeLow9 -> R.string.feedback_all_time_low_9
    FeedbackMessage.FeedbackAllTimeLow10 -> R.string.feedback_all_time_low_10
    FeedbackMessage.FeedbackAllTimeLow11 -> R.string.feedback_all_time_low_11
    FeedbackMessage.FeedbackAllTimeLow12 -> R.string.feedback_all_time_low_12
    FeedbackMessage.FeedbackAllTimeLow13 -> R.string.feedback_all_time_low_13
    FeedbackMessage.FeedbackAllTimeLow14 -> R.string.feedback_all_time_low_14
    FeedbackMessage.FeedbackAllTimeLow15 -> R.string.feedback_all_time_low_15
    // Meal insight variants 1 to 10 follow the same suffix rule as the other numbered groups.
    FeedbackMessage.FeedbackMealInsight1 -> R.string.feedback_meal_insight_1
    FeedbackMessage.FeedbackMealInsight2 -> R.string.feedback_meal_insight_2
    FeedbackMessage.FeedbackMealInsight3 -> R.string.feedback_meal_insight_3
    FeedbackMessage.FeedbackMealInsight4 -> R.string.feedback_meal_insight_4
    FeedbackMessage.FeedbackMealInsight5 -> R.string.feedback_meal_insight_5
    FeedbackMessage.FeedbackMealInsight6 -> R.string.feedback_meal_insight_6
    FeedbackMessage.FeedbackMealInsight7 -> R.string.feedback_meal_insight_7
    FeedbackMessage.FeedbackMealInsight8 -> R.string.feedback_meal_insight_8
    FeedbackMessage.FeedbackMealInsight9 -> R.string.feedback_meal_insight_9
    FeedbackMessage.FeedbackMealInsight10 -> R.string.feedback_meal_insight_10
    FeedbackMessage.FeedbackMaintained1 -> R.string.feedback_maintained_1
    FeedbackMessage.FeedbackMaintained2 -> R.string.feedback_maintained_2
    FeedbackMessage.FeedbackMaintained3 -> R.string.feedback_maintained_3
    FeedbackMessage.FeedbackMaintained4 -> R.string.feedback_maintained_4
    FeedbackMessage.FeedbackMaintained5 -> R.string.feedback_maintained_5
    // Gained variants 1 to 36 map by matching suffix, so variant n always gives feedback_gained_n.
    FeedbackMessage.FeedbackGained1 -> R.string.feedback_gained_1
    FeedbackMessage.FeedbackGained2 -> R.string.feedback_gained_2
    FeedbackMessage.FeedbackGained3 -> R.string.feedback_gained_3
    FeedbackMessage.FeedbackGained4 -> R.string.feedback_gained_4
    FeedbackMessage.FeedbackGained5 -> R.string.feedback_gained_5
    FeedbackMessage.FeedbackGained6 -> R.string.feedback_gained_6
    FeedbackMessage.FeedbackGained7 -> R.string.feedback_gained_7
    FeedbackMessage.FeedbackGained8 -> R.string.feedback_gained_8
    FeedbackMessage.FeedbackGained9 -> R.string.feedback_gained_9
    FeedbackMessage.FeedbackGained10 -> R.string.feedback_gained_10
    FeedbackMessage.FeedbackGained11 -> R.string.feedback_gained_11
    FeedbackMessage.FeedbackGained12 -> R.string.feedback_gained_12
    FeedbackMessage.FeedbackGained13 -> R.string.feedback_gained_13
    FeedbackMessage.FeedbackGained14 -> R.string.feedback_gained_14
    FeedbackMessage.FeedbackGained15 -> R.string.feedback_gained_15
    FeedbackMessage.FeedbackGained16 -> R.string.feedback_gained_16
    FeedbackMessage.FeedbackGained17 -> R.string.feedback_gained_17
    FeedbackMessage.FeedbackGained18 -> R.string.feedback_gained_18
    FeedbackMessage.FeedbackGained19 -> R.string.feedback_gained_19
    FeedbackMessage.FeedbackGained20 -> R.string.feedback_gained_20
    FeedbackMessage.FeedbackGained21 -> R.string.feedback_gained_21
    FeedbackMessage.FeedbackGained22 -> R.string.feedback_gained_22
    FeedbackMessage.FeedbackGained23 -> R.string.feedback_gained_23
    FeedbackMessage.FeedbackGained24 -> R.string.feedback_gained_24
    FeedbackMessage.FeedbackGained25 -> R.string.feedback_gained_25
    FeedbackMessage.FeedbackGained26 -> R.string.feedback_gained_26
    FeedbackMessage.FeedbackGained27 -> R.string.feedback_gained_27
    FeedbackMessage.FeedbackGained28 -> R.string.feedback_gained_28
    FeedbackMessage.FeedbackGained29 -> R.string.feedback_gained_29
    FeedbackMessage.FeedbackGained30 -> R.string.feedback_gained_30
    FeedbackMessage.FeedbackGained31 -> R.string.feedback_gained_31
    FeedbackMessage.FeedbackGained32 -> R.string.feedback_gained_32
    FeedbackMessage.FeedbackGained33 -> R.string.feedback_gained_33
    FeedbackMessage.FeedbackGained34 -> R.string.feedback_gained_34
    FeedbackMessage.FeedbackGained35 -> R.string.feedback_gained_35
    FeedbackMessage.FeedbackGained36 -> R.string.feedback_gained_36
    // Lost has the most variants, 46. A new lost message needs a matching string resource and a
    // branch here, because the when has no else branch to fall back on.
    FeedbackMessage.FeedbackLost1 -> R.string.feedback_lost_1
    FeedbackMessage.FeedbackLost2 -> R.string.feedback_lost_2
    FeedbackMessage.FeedbackLost3 -> R.string.feedback_lost_3
    FeedbackMessage.FeedbackLost4 -> R.string.feedback_lost_4
    FeedbackMessage.FeedbackLost5 -> R.string.feedback_lost_5
    FeedbackMessage.FeedbackLost6 -> R.string.feedback_lost_6
    FeedbackMessage.FeedbackLost7 -> R.string.feedback_lost_7
    FeedbackMessage.FeedbackLost8 -> R.string.feedback_lost_8
    FeedbackMessage.FeedbackLost9 -> R.string.feedback_lost_9
    FeedbackMessage.FeedbackLost10 -> R.string.feedback_lost_10
    FeedbackMessage.FeedbackLost11 -> R.string.feedback_lost_11
    FeedbackMessage.FeedbackLost12 -> R.string.feedback_lost_12
    FeedbackMessage.FeedbackLost13 -> R.string.feedback_lost_13
    FeedbackMessage.FeedbackLost14 -> R.string.feedback_lost_14
    FeedbackMessage.FeedbackLost15 -> R.string.feedback_lost_15
    FeedbackMessage.FeedbackLost16 -> R.string.feedback_lost_16
    FeedbackMessage.FeedbackLost17 -> R.string.feedback_lost_17
    FeedbackMessage.FeedbackLost18 -> R.string.feedback_lost_18
    FeedbackMessage.FeedbackLost19 -> R.string.feedback_lost_19
    FeedbackMessage.FeedbackLost20 -> R.string.feedback_lost_20
    FeedbackMessage.FeedbackLost21 -> R.string.feedback_lost_21
    FeedbackMessage.FeedbackLost22 -> R.string.feedback_lost_22
    FeedbackMessage.FeedbackLost23 -> R.string.feedback_lost_23
    FeedbackMessage.FeedbackLost24 -> R.string.feedback_lost_24
    FeedbackMessage.FeedbackLost25 -> R.string.feedback_lost_25
    FeedbackMessage.FeedbackLost26 -> R.string.feedback_lost_26
    FeedbackMessage.FeedbackLost27 -> R.string.feedback_lost_27
    FeedbackMessage.FeedbackLost28 -> R.string.feedback_lost_28
    FeedbackMessage.FeedbackLost29 -> R.string.feedback_lost_29
    FeedbackMessage.FeedbackLost30 -> R.string.feedback_lost_30
    FeedbackMessage.FeedbackLost31 -> R.string.feedback_lost_31
    FeedbackMessage.FeedbackLost32 -> R.string.feedback_lost_32
    FeedbackMessage.FeedbackLost33 -> R.string.feedback_lost_33
    FeedbackMessage.FeedbackLost34 -> R.string.feedback_lost_34
    FeedbackMessage.FeedbackLost35 -> R.string.feedback_lost_35
    FeedbackMessage.FeedbackLost36 -> R.string.feedback_lost_36
    FeedbackMessage.FeedbackLost37 -> R.string.feedback_lost_37
    FeedbackMessage.FeedbackLost38 -> R.string.feedback_lost_38
    FeedbackMessage.FeedbackLost39 -> R.string.feedback_lost_39
    FeedbackMessage.FeedbackLost40 -> R.string.feedback_lost_40
    FeedbackMessage.FeedbackLost41 -> R.string.feedback_lost_41
    FeedbackMessage.FeedbackLost42 -> R.string.feedback_lost_42
    FeedbackMessage.FeedbackLost43 -> R.string.feedback_lost_43
    FeedbackMessage.FeedbackLost44 -> R.string.feedback_lost_44
    FeedbackMessage.FeedbackLost45 -> R.string.feedback_lost_45
    FeedbackMessage.FeedbackLost46 -> R.string.feedback_lost_46
  }
