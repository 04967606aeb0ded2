/*
 * Immutable value holding a count and its CountType, with equality by value.
 */
package com.solveren.highfives

data class LoggedFoodCount(
    val count: Int,
    val countType: CountType
)
