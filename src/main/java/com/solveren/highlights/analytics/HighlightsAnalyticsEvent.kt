/*
 * Maps each highlight analytics event to the Mixpanel event name string it exposes through
 * eventName.
 */
package com.solveren.highlights.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class HighlightsAnalyticsEvent(override val eventName: String) : MixpanelEvent {
    CARD_ON_HOME_SCREEN("CardOnHomeScreen"),
    /**
     * Tapped-card events are picked per Type in HighlightsAnalyticsImpl.
     */
    TAPPED_MEME_CARD("TappedMemeCard"),
    TAPPED_TIP_CARD("TappedTipCard"),
    ON_MEME_DAY_POPUP("OnMemeDayPopup"),
    ON_TIP_DAY_POPUP("OnTipDayPopup"),
    LIKED_MEME("LikedMeme"),
    DISLIKED_MEME("DislikedMeme");
}
