/*
 * Wraps a rewards Action so it can act as a home child action.
 */
package com.solveren.ui.home.tasks.steps

import com.solveren.home.HomeChildActionWrapper
import com.solveren.steps.rewards.Action

data class StepsTrackerAction(override val action: Action) : HomeChildActionWrapper<Action>
