/*
 * Builds intents for three destinations: a coach chat opened by access code, the meal plan and the
 * workout plan. Each one comes from a static factory on the target activity and is returned
 * unstarted for the caller to launch.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent
import com.solveren.explorepremium.ExplorePremiumIntentProvider
import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.workoutplans.WorkoutPlanRoutingActivity
import javax.inject.Inject

internal class ExplorePremiumIntentProviderImpl @Inject constructor() :
  ExplorePremiumIntentProvider {
  /**
   * The access code is passed unchanged to the channel list's redirect-to-coach-channel factory
   * rather than to its plain list intent.
   */
  override fun chatWithCoach(context: Context, coachAccessCode: String): Intent {
    return NoomChannelListActivity.newRedirectToCoachChannelIntent(context, coachAccessCode)
  }

  override fun mealPlan(context: Context): Intent {
    return MealPlanRoutingActivity.intent(context)
  }

  override fun workoutPlan(context: Context): Intent {
    return WorkoutPlanRoutingActivity.intent(context)
  }
}
