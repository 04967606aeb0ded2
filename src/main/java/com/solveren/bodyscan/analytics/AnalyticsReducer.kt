/*
 * Reducers that produce side effects and also expose an analytics client.
 */
package com.solveren.bodyscan.analytics

import com.solveren.tea.reducers.SideEffectReducer

internal interface AnalyticsReducer<State, Action> : SideEffectReducer<State, Action>, AnalyticsOwner
