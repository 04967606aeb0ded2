/*
 * Stateless singleton start-screen state for loading, with no data to carry.
 */
package com.solveren.activities.ui.start.viewstate

object LoadingViewState : StartActivityViewState
