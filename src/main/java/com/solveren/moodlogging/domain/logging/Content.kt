/*
 * Holds the state of a mood-logging screen for one date (the chosen level, whether a save is
 * running and an optional error), plus the action types that report taps and save results.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.usertasks.MoodLevel
import java.time.LocalDate
import java.time.ZonedDateTime

data class Content(
  val forDate: LocalDate,
  val isToday: Boolean,
  val shouldShowOnboarding: Boolean,
  val currentLevel: MoodLevel? = null,
  val isSaving: Boolean = false,
  val errorMessage: ErrorMessage? = null,
) : ScreenState {
  companion object

  interface ErrorMessage {
    companion object {
      const val DURATION = 3000L
    }

    object SaveFailed : ErrorMessage
    object InvalidSaveData : ErrorMessage
  }

  /**
   * Sealed, so a when over these actions must cover each listed case.
   */
  sealed interface ContentActions {
    companion object;

    data class MoodSelected(val value: MoodLevel) : ContentActions

    object ClearErrorMessage : ContentActions

    object OnboardingCtaTapped : ContentActions

    object SaveTapped : ContentActions

    data class SaveSucceeded(
      val value: MoodLevel,
      val dateTime: ZonedDateTime,
    ) : ContentActions

    object InvalidSaveRequested : ContentActions

    /**
     * Keeps the thrown cause; ErrorMessage.SaveFailed, despite the same name, carries no data.
     */
    data class SaveFailed(val cause: Throwable) : ContentActions
  }
}
