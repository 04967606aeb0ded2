/*
 * Wraps the generic track call on InternalAnalyticsClient with helpers that build button-tap,
 * page-view and screen-view protos from plain strings. Each helper builds one proto, wraps it in
 * the matching AppEventProto.EventType case, and makes a single track call.
 */
package com.solveren.analytics.internal

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.PageViewedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto

fun InternalAnalyticsClient.trackButtonTapped(
    buttonName: String,
    screenName: String? = null,
) {
    // A null screenName gives a null button context rather than an empty one, so the proto carries
    // no context at all.
    val screenNameContext = if (screenName != null) {
        ButtonTappedProto.ButtonContext.ScreenName(
            screenName = screenName
        )
    } else {
        null
    }

    val buttonTappedProto = ButtonTappedProto(
        buttonName = buttonName,
        buttonContext = screenNameContext
    )

    track(
        event = AppEventProto.EventType.ButtonTapped(buttonTappedProto)
    )
}

fun InternalAnalyticsClient.trackPageViewed(
    context: String, source: String
) {
    track(
        event = AppEventProto.EventType.PageViewed(
            PageViewedProto(
                context = context, source = source
            )
        )
    )
}

fun InternalAnalyticsClient.trackScreenViewed(
    screenName: String, source: String? = null
) {
    track(
        event = AppEventProto.EventType.ScreenViewed(
            ScreenViewedProto(
                screenName = screenName, source
            )
        )
    )
}
