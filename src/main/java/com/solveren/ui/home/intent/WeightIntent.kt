/*
 * Picks the weight screen by whether the tracker has data.
 */
package com.solveren.ui.home.intent

import android.content.Context
import com.solveren.util.asCalendar
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.isEditable
import com.solveren.android.foodlogging.utils.ActivityDataUtils.getActivityStarter
import com.solveren.wlc.ui.measurements.WeighInFragment
import com.solveren.wlc.ui.measurements.WeightGraphFragment

fun TrackerData.Weight.intent(context: Context): Intent =
  when (data) {
    // With no data, the weigh-in screen opens on the tracker's date. Otherwise the graph opens and
    // preselects that date only when the entry is editable; a non-editable entry passes null.
    null -> getActivityStarter(context, WeighInFragment.getIntentToLaunch(context))
      .withCurrentDate(forDate.asCalendar())
      .intent
    else -> WeightGraphFragment.intent(
      context,
      preselectedDate = forDate.takeIf { data?.isEditable ?: true }
    )
  }
