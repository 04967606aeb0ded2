/*
 * Declares constants for the weight graph feedback code, including a maintenance zone width of ten
 * pounds.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

private const val LAST_SHOWN_ZONE_DEPARTURE_FOR_DATE = "LAST_SHOWN_ZONE_DEPARTURE_FOR_DATE"
private const val AMMOUNT_OF_DAYS_TO_SKIP_FEEDBACKS_FOR = 1
internal val MAINTENANCE_ZONE_WIDTH = Measurement(10.0, Mass.Pounds)
private const val UNKNOWN_CALORIE_BUDGET_VALUE = -1
