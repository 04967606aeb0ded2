/*
 * Models the feedback flow as three states: opening or showing content for a mood level, then
 * finishing toward a navigation target.
 */
package com.solveren.moodlogging.domain.feedback

import com.solveren.usertasks.MoodLevel

sealed class State {
  data class Opening(val moodLevel: MoodLevel) : State()
  data class Content(val moodLevel: MoodLevel) : State()
  data class Finishing(val target: NavigationTarget) : State()
}
