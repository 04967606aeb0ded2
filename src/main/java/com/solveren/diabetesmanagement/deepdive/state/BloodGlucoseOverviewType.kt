/*
 * Day, week and month overview choices, each with a title string resource and an index.
 */
package com.solveren.diabetesmanagement.deepdive.state

import androidx.annotation.StringRes

import com.solveren.diabetesmanagement.R

enum class BloodGlucoseOverviewType(@StringRes val overviewTitleRes: Int, val index: Int) {
    DAY(R.string.day, 0), WEEK(R.string.week, 1), MONTH(R.string.month, 2)
}
