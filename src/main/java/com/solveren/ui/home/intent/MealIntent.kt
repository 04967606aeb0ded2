/*
 * Builds the intent that opens the meal picker for a tracker's day. The picker runs inside a modal
 * card activity that returns to the trainer flow, and the activity starter stamps the chosen date
 * on it. Tweaks are then applied to the finished intent.
 */
package com.solveren.ui.home.intent

import android.content.Context
import com.solveren.util.asCalendar
import android.content.Intent
import com.solveren.curriculum.MealData
import com.solveren.curriculum.TrackerData
import com.solveren.foodlogging.mealpicker.MealPickerFragment
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils.turnOnLearnAboutMode
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.android.foodlogging.utils.ActivityDataUtils.getActivityStarter
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer
import java.time.LocalDate

fun TrackerData.Meal.intent(
  context: Context,
  forDate: LocalDate,
): Intent =
  getActivityStarter(
    context,
    getIntentForActivityThatReturnsToTrainer(
      context,
      SimpleModalCardActivity::class.java
    )
      .putExtras(
        SimpleModalCardActivity.createExtras(MealPickerFragment::class.java)
      )
  ).withCurrentDate(forDate.asCalendar()).intent.apply {
    // The close-button extra is set on every meal intent, whatever the meal's state.
    putExtra("EXTRA_CLOSE_BUTTON", 8)
    // Learn-about mode turns on only when the data is an unfinished meal with intro mode enabled;
    // any other data type leaves the intent unchanged.
    if ((this@intent.data as? MealData.Unfinished)?.isIntroModeEnabled == true) {
      turnOnLearnAboutMode(this)
    }
  }
