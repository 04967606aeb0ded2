/*
 * Models a water-logging screen as a sealed set of states (loading a date, loading content,
 * showing content, saving, finished), with initial building the starting state.
 */
package com.solveren.waterlogging.logging

import com.solveren.units.Glasses
import java.net.URL
import java.time.LocalDate

sealed class State {
  data class LoadingDate(
    val forDate: LocalDate?
  ) : State()

  data class LoadingContent(
      val forDate: LocalDate,

      val isToday: Boolean
  ) : State()

  /**
   * Navigation is not a State; it rides inside Content.navigation, where null means nothing to
   * navigate to.
   */
  sealed class Navigation {
    data object Article : Navigation()
  }

  data class Content(
    val forDate: LocalDate,

    val filled: Glasses,

    val total: Glasses,

    val target: Glasses,

    val shouldShowWaterGoalSettingsButton: Boolean,

    val latestLogDiff: Int?,

    val shouldShowOnboarding: Boolean,

    val onboardingArticleUrl: URL,

    val navigation: Navigation? = null
  ) : State() {

  }

  data class Saving(val filledGlasses: Glasses, val forDate: LocalDate) : State()

  object Finished : State()

  companion object {
    /**
     * A null forDate is passed through unchanged to LoadingDate.
     */
    fun initial(forDate: LocalDate?) = LoadingDate(forDate)
  }
}
