/*
 * An insight holding three separate lists of food names, one per color.
 */
package com.solveren.weeklyinsights.model

data class TopFoodsInsight(
        val topGreenFoods: List<String>,
        val topYellowFoods: List<String>,
        val topOrangeFoods: List<String>
) : WeeklyInsight()
