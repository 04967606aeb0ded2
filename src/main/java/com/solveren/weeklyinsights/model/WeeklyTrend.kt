/*
 * Describes a week's trend as none, or as up or down by a strictly positive percentage, with the
 * direction carried by the type.
 */
package com.solveren.weeklyinsights.model

sealed class WeeklyTrend {

    object None : WeeklyTrend()

    sealed class Trending : WeeklyTrend() {
        data class TrendingUp(val percentage: Int) : Trending() {
            init {
                // A zero or negative value throws IllegalArgumentException at construction, e.g.
                // TrendingUp(0).
                require(percentage > 0) { "Percentage $percentage must be positive non 0 value" }
            }
        }

        data class TrendingDown(val percentage: Int) : Trending() {
            init {
                require(percentage > 0) { "Percentage $percentage must be positive non 0 value" }
            }
        }
    }
}
