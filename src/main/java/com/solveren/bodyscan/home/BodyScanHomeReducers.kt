/*
 * Combines the main state reducer, the analytics reducer and the navigation reducer for the body
 * scan home screen into one composed reducer over State and Action.
 */
package com.solveren.bodyscan.home

import com.solveren.tea.reducers.ComposedReducer

import javax.inject.Inject

internal class BodyScanHomeReducers @Inject constructor(
  private val reducer: BodyScanHomeReducer,
  private val analytics: BodyScanHomeAnalyticsReducer,
  private val navigation: BodyScanHomeNavReducer
) : ComposedReducer<State, Action>(
  {
    reducer(reducer)
    reducer(analytics)
    reducer(navigation)
  }
)
