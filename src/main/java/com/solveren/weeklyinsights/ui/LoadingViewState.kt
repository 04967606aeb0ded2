/*
 * Single screen state shown while insight content is still loading.
 */
package com.solveren.weeklyinsights.ui

data object LoadingViewState : ViewState()
