/*
 * Combines the screen reducer and the analytics reducer into one, registering the screen reducer
 * first.
 */
package com.solveren.articles.tasklist.tea

import com.solveren.tea.reducers.ComposedReducer
import javax.inject.Inject

class Reducer @Inject constructor(
  screenReducer: ScreenReducer,
  analyticsReducer: AnalyticsReducer,
) : ComposedReducer<State, Action>({
  reducer(screenReducer)
  reducer(analyticsReducer)
})
