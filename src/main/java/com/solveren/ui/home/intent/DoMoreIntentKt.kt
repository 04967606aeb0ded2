/*
 * Builds the Do More Intent. When isNX1 is true it opens the all-tools screen; otherwise it opens
 * a modal card hosting DoMoreFragment with forDate attached as a Calendar. NavigationIntent.DoMore
 * delegates here with its own date.
 */
package com.solveren.ui.home.intent

import android.content.Context
import com.solveren.util.asCalendar
import android.content.Intent
import com.solveren.home.NavigationIntent
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.domore.DoMoreFragment
import com.solveren.userTools.allTools.AllUserToolsActivity
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import java.time.LocalDate

fun doMoreIntent(context: Context, forDate: LocalDate, isNX1: Boolean): Intent {
    if (isNX1) {
        return AllUserToolsActivity.intent(context)
    }

    // The !! applies after the date is attached and throws if the resulting Intent is null.
    return SimpleModalCardActivity.getIntentToStartActivity(context, DoMoreFragment::class.java)
        .let {
            ActivityDataUtils.getActivityStarter(context, it)
                .withCurrentDate(forDate.asCalendar())
                .intent
        }!!
}

fun NavigationIntent.DoMore.intent(context: Context, isNX1: Boolean): Intent {
    return doMoreIntent(context, forDate, isNX1)
}
