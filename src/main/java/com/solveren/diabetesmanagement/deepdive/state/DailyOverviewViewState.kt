/*
 * One daily overview row, made of a title and a description text.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.res.domain.StringValue

data class DailyOverviewViewState(
    val title: StringValue,
    val description: StringValue
)
