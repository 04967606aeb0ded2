/*
 * Sends highlight analytics through the injected InternalAnalyticsClient, turning each interface
 * call into one tracked event. Card views become ScreenViewed events, and taps and meme ratings
 * become ButtonTapped events carrying a HighlightsAnalyticsEvent name. The popup becomes
 * MemesRendered, and sharing goes through the sharing builders. Two private Type extensions map
 * the highlight type to a sharing surface or a tapped-card event.
 */
package com.solveren.highlights.analytics

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.share.ShareContract
import com.solveren.contracts.android.events.app.AppEventProto.EventType.ButtonTapped
import com.solveren.contracts.android.events.app.AppEventProto.EventType.MemesRendered
import com.solveren.contracts.android.events.app.AppEventProto.EventType.ScreenViewed
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto

import javax.inject.Inject

class HighlightsAnalyticsImpl @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient
) : HighlightsAnalytics {

    override fun cardOnHomeScreen(type: Type) {
        // Tip maps to TipDayView and Meme to MemeDayView; the when is exhaustive, so a new Type
        // fails to compile until a screen name is added.
        val screenName = when (type) {
            Type.Tip -> "TipDayView"
            Type.Meme -> "MemeDayView"
        }
        internalAnalyticsClient.track(ScreenViewed(ScreenViewedProto(screenName)))
    }

    override fun dislikedMeme(id : Int) {
        val eventName = HighlightsAnalyticsEvent.DISLIKED_MEME
        internalAnalyticsClient.track(ButtonTapped(ButtonTappedProto(eventName.eventName)))
    }

    override fun likedMeme(id : Int) {
        val eventName = HighlightsAnalyticsEvent.LIKED_MEME
        internalAnalyticsClient.track(ButtonTapped(ButtonTappedProto(eventName.eventName)))
    }

    override fun onHighlightPopup(type: Type) {
        internalAnalyticsClient.track(MemesRendered(MemesRenderedProto()))
    }

    override fun socialShareComplete(type: Type, response: ShareContract.Response) {
        // A null share target is passed on as null through the safe call, so a share without a
        // chosen target still records the success flag.
        val builder = SocialShareOptionTappedBuilder(
            type.getPropertyValue(),
            response.target?.flattenToString(),
            response.success
        )
        internalAnalyticsClient.track(builder.build())
    }

    override fun tappedHomeCard(id: Int, type: Type) {
        // For example, Type.Meme yields TAPPED_MEME_CARD, which is sent under the name
        // TappedMemeCard.
        val eventType = type.getTappedHomeCardEventType()
        internalAnalyticsClient.track(ButtonTapped(ButtonTappedProto(eventType.eventName)))
    }

    override fun tappedSocialShare(type: Type) {
        internalAnalyticsClient.track(
            SocialShareButtonTappedBuilder(type.getPropertyValue()).build()
        )
    }

}

/**
 * Picks the SharingSurface reported by both share events: Meme maps to SharingSurface.Meme and Tip
 * to SharingSurface.Tip.
 */
private fun Type.getPropertyValue(): SharingSurface {
    return when (this) {
        Type.Meme -> SharingSurface.Meme
        Type.Tip -> SharingSurface.Tip
    }
}

private fun Type.getTappedHomeCardEventType() : HighlightsAnalyticsEvent {
    return when (this) {
        Type.Meme -> HighlightsAnalyticsEvent.TAPPED_MEME_CARD
        Type.Tip -> HighlightsAnalyticsEvent.TAPPED_TIP_CARD
    }
}
