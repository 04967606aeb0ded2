/*
 * Declares one method per pulse survey event that callers report; PulseAnalyticsImpl implements it
 * by sending each event, with any arguments as properties, through a Mixpanel client.
 */
package com.solveren.pulse.analytics

import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.ReportFeedback
import com.solveren.pulse.model.Trend

interface PulseAnalytics {
    fun pulseSurveyProgressed(slide: Int)
    fun pulseSurveyLoadingShown()
    fun pulseSurveyLoadingExit()
    fun pulseSurveyReportFeedbackSubmitted(feedback: ReportFeedback)
    fun pulseSurveyReportViewed()
    fun pulseSurveyIntroInteracted(interest: Boolean)
    fun pulseSurveyAnalysisViewed(score: PulseScore, trend: Trend?)
    fun pulseLowScoreReferral(action: LowScoreReferralAction)
}
