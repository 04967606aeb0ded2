/*
 * Boolean parameter key for the weekly insights report, which is off by default.
 */
package com.solveren.weeklyinsights

import com.solveren.parameters.BooleanParameterKey

val weeklyInsightsReportEnabled =
    BooleanParameterKey("weeklyInsightsReportEnabled", false)
