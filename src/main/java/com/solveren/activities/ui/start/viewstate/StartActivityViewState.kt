/*
 * Common sealed type for every start-screen view state.
 */
package com.solveren.activities.ui.start.viewstate

sealed interface StartActivityViewState
