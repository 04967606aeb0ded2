/*
 * Start-screen state holding only an activity name and its goal text.
 */
package com.solveren.activities.ui.start.viewstate

data class PracticeActivityViewState(
    val name: String,
    val goal: String,
) : StartActivityViewState
