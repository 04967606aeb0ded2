/*
 * Screen state that starts with step data and later gains optional rewards.
 */
package com.solveren.steps.rewards

import com.solveren.curriculum.TrackerData

sealed class State {

  data class Init(val steps: TrackerData.Steps) : State()

  data class Content(val steps: TrackerData.Steps, val rewards: Rewards?) : State()
}
