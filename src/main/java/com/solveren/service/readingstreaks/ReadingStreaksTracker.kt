/*
 * Sends analytics events for reading goals and streaks, each wrapped in a deferred Single. Because
 * of Single.fromCallable, an event is built and sent only when the returned Single is subscribed,
 * and again on each resubscription. Goal achievement goes to the internal analytics client, while
 * the other three events go to Mixpanel.
 */
package com.solveren.service.readingstreaks

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeGoalAchievedProto
import com.solveren.goal.Goal
import io.reactivex.Single
import javax.inject.Inject

class ReadingStreaksTracker @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val internalAnalyticsClient: InternalAnalyticsClient
) {

    /**
     * The target is reported in whole seconds, truncated toward zero, so a 90.5-second goal is
     * sent as 90.
     */
    fun trackGoalAchieved(goal: Goal.Reading): Single<Unit> = Single.fromCallable {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ProgramTimeGoalAchieved(
                ProgramTimeGoalAchievedProto(
                    readingGoalDurationInSeconds = goal.target.inWholeSeconds
                )
            )
        )
    }

    /**
     * A true response maps to the continue event and false to the take-break event.
     */
    fun trackStreakInterstitialResponse(isPositive: Boolean): Single<Unit> = Single.fromCallable {
        mixpanelClient.event(
            if (isPositive) CoachMixpanelEvent.TIME_GOAL_ACHIEVED_CONTINUE
            else CoachMixpanelEvent.TIME_GOAL_ACHIEVED_TAKE_BREAK
        ).track()
    }

    fun trackStreakLabelTapped(): Single<Unit> = Single.fromCallable {
        mixpanelClient.event(CoachMixpanelEvent.READING_STREAK_LABEL_TAPPED).track()
    }

    fun trackStreakLost(): Single<Unit> = Single.fromCallable {
        mixpanelClient.event(CoachMixpanelEvent.READING_STREAK_LOST).track()
    }

}
