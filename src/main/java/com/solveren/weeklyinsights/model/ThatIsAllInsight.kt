/*
 * A closing insight recording whether a food lookup is available.
 */
package com.solveren.weeklyinsights.model

data class ThatIsAllInsight(
        val hasFoodLookup: Boolean
) : WeeklyInsight()
