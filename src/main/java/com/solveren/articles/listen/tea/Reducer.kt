/*
 * Combines the listen screen's reducers into one, registering the screen reducer first and the
 * analytics reducer second.
 */
package com.solveren.articles.listen.tea

import com.solveren.tea.reducers.ComposedReducer
import javax.inject.Inject

class Reducer @Inject constructor(
    screenReducer: ScreenReducer,
    analyticsReducer: AnalyticsReducer,
) : ComposedReducer<State, Action>({
    reducer(screenReducer)
    reducer(analyticsReducer)
})
