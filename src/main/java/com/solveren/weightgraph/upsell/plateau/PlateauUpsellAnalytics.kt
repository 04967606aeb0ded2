/*
 * Reports plateau upsell analytics through the injected client. Button taps and screen views go
 * out as plain name strings, and ad clicks and impressions go out as proto events carrying only
 * the ad id. The class holds no state, so the calls can come in any order.
 */
package com.solveren.weightgraph.upsell.plateau

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.upsell.ads.UpsellAdData
import javax.inject.Inject

class PlateauUpsellAnalytics @Inject constructor(
        val analytics: InternalAnalyticsClient,
) {
    fun trackButtonTapped(button: PlateauButton, screen: PlateauScreenView) {
        // The screen name has the form adId#screenId, so each tap is attributed to both the ad and
        // the screen.
        analytics.trackButtonTapped(buttonName = button.name, screenName = screen.name)
    }

    fun trackScreenViewed(screen: PlateauScreenView) {
        analytics.trackScreenViewed(screen.name, null)
    }

    /**
     * Both ad events identify the ad only by its id, sent as adId.
     */
    fun trackAdClicked(adData: UpsellAdData) {
        analytics.track(event = AppEventProto.EventType.AppUpsellAdClicked(AppUpsellAdClickedProto(
                adId = adData.id
        )))
    }

    fun trackAdShown(adData: UpsellAdData) {
        analytics.track(event = AppEventProto.EventType.AppUpsellAdShown(AppUpsellAdShownProto(
                adId = adData.id
        )))
    }
}
