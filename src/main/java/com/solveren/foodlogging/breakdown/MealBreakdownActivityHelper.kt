/*
 * Builds the Intent that opens the meal breakdown screen for a chosen date.
 */
package com.solveren.foodlogging.breakdown

import android.content.Context
import android.content.Intent

import com.solveren.foodlogging.mealbreakdown.BreakdownActivity
import com.solveren.android.foodlogging.utils.ActivityDataUtils

import java.util.Calendar

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

class MealBreakdownActivityHelper @Inject constructor(
        private val mealBreakdownRefactor: MealBreakdownRefactor
) {
    /**
     * Java callers also get a two-argument overload, where immediatelyShare defaults to false.
     */
    @JvmOverloads
    fun intent(context: Context, date: Calendar, immediatelyShare: Boolean = false): Intent {
        // The target class comes from mealBreakdownRefactor at each call. The share extra still
        // uses BreakdownActivity's key, whichever class is returned.
        return ActivityDataUtils.getActivityStarter(context, mealBreakdownRefactor.activityClass)
                .withCurrentDate(date)
                .getIntent()
                .putExtra(BreakdownActivity.IMMEDIATELY_SHARE_BREAKDOWN, immediatelyShare)
    }
}
