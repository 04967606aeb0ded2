/*
 * Screen state; a new instance starts with no navigation, not sharing, and data loading.
 */
package com.solveren.foodlogging.breakdown

import java.time.LocalDate

data class MealBreakdownState(
    val date: LocalDate,
    val navigation: NavigationAction = NavigationAction.None,
    val sharing: Boolean = false,
    val dataState: DataState = DataState.Loading,
)
