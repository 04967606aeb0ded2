/*
 * Builds the share-option-tapped app event from the surface, the chosen channel and whether the
 * share finished.
 */
package com.solveren.analytics.helpers.sharing

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareOptionTappedProto

class SocialShareOptionTappedBuilder(
    val surface: SharingSurface,
    val channel: String?,
    val completed: Boolean
) {
    fun build(): AppEventProto.EventType.SocialShareOptionTapped =
        AppEventProto.EventType.SocialShareOptionTapped(
            SocialShareOptionTappedProto(
                surface.name,
                channel ?: "",
                completed
            )
        )
}
