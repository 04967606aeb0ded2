/*
 * Turns each pulse survey event into one Mixpanel track call: every method picks a
 * PulseMixpanelEvent and, where the event carries data, adds properties under the private key
 * constants, mapping enum inputs to fixed lowercase strings. The class keeps no state beyond the
 * injected client, so its methods need no call order.
 */
package com.solveren.pulse.analytics

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.ReportFeedback
import com.solveren.pulse.model.Trend
import javax.inject.Inject

/**
 * Property key names used by the track calls below; changing one changes the key under which the
 * value is recorded.
 */
private const val INTEREST = "interest"
private const val OVERALL_SCORE = "overall_score"
private const val CHANGE = "change"
private const val SLIDE = "slide"
private const val FEEDBACK = "feedback"
private const val ACTION = "action"

class PulseAnalyticsImpl @Inject constructor(private val mixpanelClient: MixpanelClient) :
    PulseAnalytics {

    /**
     * The slide number is passed through unchanged, with no range check here.
     */
    override fun pulseSurveyProgressed(slide: Int) {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyProgressedIn) {
            property(SLIDE, slide)
        }
    }

    override fun pulseSurveyLoadingShown() {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyLoadingShown)
    }

    override fun pulseSurveyLoadingExit() {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyLoadingExit)
    }

    /**
     * The when has no else branch, so it must cover every ReportFeedback case; ThumbsUp becomes
     * positive and ThumbsDown becomes negative.
     */
    override fun pulseSurveyReportFeedbackSubmitted(feedback: ReportFeedback) {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyReportFeedbackSubmitted) {
            property(
                FEEDBACK, when (feedback) {
                    ReportFeedback.ThumbsUp -> "positive"
                    ReportFeedback.ThumbsDown -> "negative"
                }
            )
        }
    }

    override fun pulseSurveyReportViewed() {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyReportViewed)
    }

    override fun pulseSurveyIntroInteracted(interest: Boolean) {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyIntroInteracted) {
            property(INTEREST, interest)
        }
    }

    /**
     * overall_score takes score.value as is, and a null trend is passed on as a null change
     * property rather than being omitted.
     */
    override fun pulseSurveyAnalysisViewed(score: PulseScore, trend: Trend?) {
        mixpanelClient.track(PulseMixpanelEvent.PulseSurveyAnalysisViewed) {
            property(OVERALL_SCORE, score.value)
            property(
                CHANGE, when (trend) {
                    Trend.Up -> "up"
                    Trend.Down -> "down"
                    Trend.Same -> "same"
                    null -> null
                }
            )
        }
    }

    override fun pulseLowScoreReferral(action: LowScoreReferralAction) {
        mixpanelClient.track(PulseMixpanelEvent.PulseLowScoreReferral) {
            property(
                ACTION, when (action) {
                    // Close is recorded as close_resource, so these strings do not simply mirror
                    // the enum names.
                    LowScoreReferralAction.Close -> "close_resource"
                    LowScoreReferralAction.OpenArticle -> "open_article"
                    LowScoreReferralAction.Bookmark -> "bookmark"
                }
            )
        }
    }
}
