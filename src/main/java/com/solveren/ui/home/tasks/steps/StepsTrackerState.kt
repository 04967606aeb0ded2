/*
 * Wraps a rewards State so it can act as a home child state.
 */
package com.solveren.ui.home.tasks.steps

import com.solveren.home.HomeChildStateWrapper
import com.solveren.steps.rewards.State

data class StepsTrackerState(override val state: State) : HomeChildStateWrapper<State>
