/*
 * Events for the engagement quiz prompt: shown, closed, or quiz opened.
 */
package com.solveren.bodyscan.analytics

interface EngagementQuizAnalytics {
  fun trackPromptClose()
  fun trackPromptDisplayed()
  fun trackPromptOpenQuiz()
}
