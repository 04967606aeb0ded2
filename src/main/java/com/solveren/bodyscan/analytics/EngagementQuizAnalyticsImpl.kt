/*
 * Logs the quiz prompt events through the internal analytics client, with fixed names for the
 * screen and buttons. Closing the prompt and opening the quiz are both recorded as button taps on
 * the same prompt screen, told apart only by the button name.
 */
package com.solveren.bodyscan.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed

import javax.inject.Inject

class EngagementQuizAnalyticsImpl @Inject constructor(
  private val analyticsClient: InternalAnalyticsClient,
) : EngagementQuizAnalytics {

  override fun trackPromptClose() {
    analyticsClient.trackButtonTapped(CLOSE_PROMPT_BUTTON_NAME, PROMPT_SCREEN_NAME)
  }

  override fun trackPromptDisplayed() {
    analyticsClient.trackScreenViewed(PROMPT_SCREEN_NAME)
  }

  override fun trackPromptOpenQuiz() {
    analyticsClient.trackButtonTapped(OPEN_QUIZ_BUTTON_NAME, PROMPT_SCREEN_NAME)
  }

  companion object {
    private const val PROMPT_SCREEN_NAME = "personality_quiz_prompt"
    private const val OPEN_QUIZ_BUTTON_NAME = "take_quiz"
    /**
     * A close is logged under the button name home.
     */
    private const val CLOSE_PROMPT_BUTTON_NAME = "home"
  }
}
