/*
 * Sends a buyflow-entered analytics event tagged with the earliest user profile's timestamp and
 * the given entry point, once that profile has been loaded.
 */
package com.solveren.service.upsell

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebBuyflowTracking @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
) {
    fun trackBuyflowEntered(entryPoint: String): Completable = userProfileRepository.getEarliestUserProfile().flatMapCompletable { earliestProfile ->
        Completable.fromCallable {
            // fromCallable defers tracking until the profile arrives, and an error from loading it
            // fails the Completable with no event sent.
            LegacyMixpanelClient
                .getInstance()
                .event(CoachMixpanelEvent.BUYFLOW_ENTERED.eventName)
                .property(DATE_OF_EARLIEST_PROFILE, earliestProfile.timestamp.time)
                .property(ENTRY_POINT, entryPoint)
                .track()
        }
    }

    private companion object {
        const val DATE_OF_EARLIEST_PROFILE = "dateOfEarliestProfile"
        const val ENTRY_POINT = "entryPoint"
    }
}
