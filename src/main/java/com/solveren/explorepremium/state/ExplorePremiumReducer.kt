/*
 * Combines the analytics reducer and the screen reducer into one reducer over the explore-premium
 * state and actions, appending analytics first.
 */
package com.solveren.explorepremium.state

import com.solveren.tea.reducers.ComposedReducer
import javax.inject.Inject

class ExplorePremiumReducer @Inject constructor(
    analyticsReducer: AnalyticsReducer,
    screenReducer: ExplorePremiumScreenReducer,
) : ComposedReducer<ExplorePremiumState, ExplorePremiumAction>({
    append(analyticsReducer)
    append(screenReducer)
})
