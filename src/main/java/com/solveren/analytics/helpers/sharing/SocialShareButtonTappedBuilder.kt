/*
 * Wraps a sharing surface into a share-button-tapped app event.
 */
package com.solveren.analytics.helpers.sharing

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareButtonTappedProto

class SocialShareButtonTappedBuilder(
    val surface: SharingSurface
) {
    /**
     * Sends the enum constant name, such as WeightGraph, not the snake_case label from toName.
     */
    fun build(): AppEventProto.EventType.SocialShareButtonTapped =
        AppEventProto.EventType.SocialShareButtonTapped(
            SocialShareButtonTappedProto(
                surface.name
            )
        )
}
