/*
 * Lists every Mixpanel event that TreatDayAnalyticsImpl sends, each with the eventName string that
 * MixpanelEvent exposes. Constant names do not always match the sent names.
 */
package com.solveren.treatday.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class TreatDayMixpanelEvent(
    override val eventName: String,
) : MixpanelEvent {
    SCHEDULING_OPENED("TreatDayPageOpened"),
    TREAT_DAY_EARNED("TreatDayEarned"),
    TREAT_DAY_EARNED_INTERSTITIAL_CLOSED("TreatDayEarnedClosed"),
    /**
     * This is the only event name that contains spaces.
     */
    TREAT_DAY_SCHEDULED("Treat Day Scheduled"),
    TREAT_DAY_CANCELED("TreatDayCanceled"),
    TREAT_DAY_NOOMCOIN_PIECE_EARNED("TreatDayNoomcoinPieceEarned"),
    /**
     * The sent name is "ReturnedFromTreatDay", which does not match the constant name.
     */
    TREAT_DAY_WELCOME_BACK_COMMITTED("ReturnedFromTreatDay"),
    TREAT_DAY_NOOMCOIN_EARNED("TreatDayNoomcoinEarned"),
    RETROACTIVE_NOTIFICATION_SHOWN("RetroactiveTreatDayNotificationSent"),
    RETROACTIVE_INTERSTITIAL_CLOSED("RetroactiveTreatDayClosed"),
    ;
}
