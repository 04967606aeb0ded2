/*
 * Implements TreatDayAnalytics by turning each call into exactly one analytics event. Every method
 * except trackTreatDayIntroClosed sends a TreatDayMixpanelEvent through mixpanelClient, building
 * any properties inside the track lambda. trackTreatDayIntroClosed instead wraps a
 * TreatDayArticleClosedProto in an AppEventProto event type for the internal client. Enum
 * arguments are converted by the extension mappers in TreatDayAnalyticsImplKt.kt. The class keeps
 * no state beyond the two injected clients, so calls may arrive in any order.
 */
package com.solveren.treatday.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.treatday.earned.TreatDayEarnedInterstitialAction
import com.solveren.treatday.intro.TreatDayIntroAction
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.retroactive.RetroactiveTreatDayCtaAction
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse
import java.time.LocalDate
import javax.inject.Inject

class TreatDayAnalyticsImpl @Inject constructor(
    private val analytics: InternalAnalyticsClient,
    private val mixpanelClient: MixpanelClient,
) : TreatDayAnalytics {

    /**
     * Both counts are recorded exactly as given, with no adjustment or validation.
     */
    override fun trackTreatDayEarned(totalEarned: Int, balance: Int) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_EARNED) {
            property("TotalEarned", totalEarned)
            property("Available", balance)
        }
    }

    override fun trackTreatDayEarnedInterstitialClosed(action: TreatDayEarnedInterstitialAction) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_EARNED_INTERSTITIAL_CLOSED) {
            // SaveForLater and None both map to "Close", so this property cannot tell them apart.
            property("CTA", action.toAnalyticsString())
        }
    }

    override fun trackTreatDayScheduled(
        forDate: LocalDate,
        daysUntil: Int,
        balanceBeforeScheduling: Int,
        isRetroactive: Boolean
    ) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_SCHEDULED) {
            // DaysScheduled is a constant 1, because each call records a single date.
            property("DaysScheduled", 1)
            property("Available", balanceBeforeScheduling)
            // Only the DayOfWeek of forDate is recorded, not the date itself. For example, any
            // Friday gives FRIDAY.
            property("Day", forDate.dayOfWeek)
            // daysUntil is taken from the caller as is and is not computed from forDate here.
            property("DaysAhead", daysUntil)
            property("Retroactive", isRetroactive)
        }
    }

    override fun trackTreatDaySchedulingOpened(origin: TreatDaySchedulingOrigin) {
        mixpanelClient.track(TreatDayMixpanelEvent.SCHEDULING_OPENED) {
            property("Source", origin.toAnalyticsString())
        }
    }

    override fun trackTreatDayNoomcoinEarned(count: Int) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_NOOMCOIN_EARNED) {
            property("Count", count)
        }
    }

    override fun trackNoomcoinPieceEarnedOnTreatDay(requirement: NoomcoinRequirement) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_NOOMCOIN_PIECE_EARNED) {
            property("Piece", requirement.toAnalyticsString())
        }
    }

    override fun trackTreatDayCanceled() {
        // This event is sent with no properties.
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_CANCELED)
    }

    override fun trackTreatDayIntroClosed(action: TreatDayIntroAction, origin: TreatDayIntroOrigin) {
        // This is the only event sent through the internal client. The action and origin are
        // converted by toAnalyticsCta and toAnalyticsSource and passed to the proto constructor in
        // that order.
        analytics.track(
            AppEventProto.EventType.TreatDayArticleClosed(
                TreatDayArticleClosedProto(action.toAnalyticsCta(), origin.toAnalyticsSource())
            )
        )
    }

    override fun trackReturnedFromTreatDay(response: TreatDayWelcomeBackResponse) {
        mixpanelClient.track(TreatDayMixpanelEvent.TREAT_DAY_WELCOME_BACK_COMMITTED) {
            property("TreatDayActivity", response.toAnalyticsString())
        }
    }

    override fun trackRetroactiveNotificationSent() {
        // Like trackTreatDayCanceled, this sends a bare event with no properties.
        mixpanelClient.track(TreatDayMixpanelEvent.RETROACTIVE_NOTIFICATION_SHOWN)
    }

    override fun trackRetroactiveInterstitialClosed(action: RetroactiveTreatDayCtaAction) {
        mixpanelClient.track(TreatDayMixpanelEvent.RETROACTIVE_INTERSTITIAL_CLOSED) {
            property("CTA", action.toAnalyticsString())
        }
    }
}
