/*
 * Models the overview header's three states: no data, low data with raw in-range counts, or enough
 * data to show a percentage.
 */
package com.solveren.diabetesmanagement.deepdive

sealed interface OverviewHeaderSection {

    data class NoData(val isCurrent: Boolean) : OverviewHeaderSection

    data class LowData(
        val isCurrent: Boolean,
        val isInRange: Boolean,
        val inRangeCount: Int,
        val allLogsSize: Int
    ) : OverviewHeaderSection

    data class Data(val isCurrent: Boolean, val isInRange: Boolean, val inRangePercent: Int) :
        OverviewHeaderSection
}
