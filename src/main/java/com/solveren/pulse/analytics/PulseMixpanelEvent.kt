/*
 * Lists the pulse events as MixpanelEvent values. Each eventName repeats its constant's name but
 * is a separate literal, so renaming a constant leaves the recorded event name unchanged.
 */
package com.solveren.pulse.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class PulseMixpanelEvent(override val eventName: String) : MixpanelEvent {
    PulseSurveyProgressedIn("PulseSurveyProgressedIn"),
    PulseSurveyLoadingShown("PulseSurveyLoadingShown"),
    PulseSurveyLoadingExit("PulseSurveyLoadingExit"),
    PulseSurveyReportFeedbackSubmitted("PulseSurveyReportFeedbackSubmitted"),
    PulseSurveyReportViewed("PulseSurveyReportViewed"),
    PulseSurveyIntroInteracted("PulseSurveyIntroInteracted"),
    PulseSurveyAnalysisViewed("PulseSurveyAnalysisViewed"),
    PulseLowScoreReferral("PulseLowScoreReferral")
}
