/*
 * Converts the domain OnboardingState to and from a JSON record of six flags through the
 * companion's annotated adapter methods. Keys missing when the record is read take the constructor
 * defaults. Five of those defaults are false and legacyOpenPingRequired is true, so stored JSON
 * without that key comes back requiring the legacy open ping.
 */
package com.solveren.account.data.json

import com.solveren.account.OnboardingState
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class OnboardingStateJson(
    val restoreRequired: Boolean = false,
    val profileSyncRequired: Boolean = false,
    val legacyOpenPingRequired: Boolean = true,
    val enrollmentRequired: Boolean = false,
    val userAppStatusFetchRequired: Boolean = false,
    val programIntroRequired: Boolean = false
) {
    companion object : JsonAdapter<OnboardingStateJson, OnboardingState> {
        @FromJson
        override fun OnboardingStateJson.fromJson(): OnboardingState {
            // These arguments are positional, so their order must match OnboardingState's
            // constructor, or flags of the same type get swapped silently.
            return OnboardingState(
                this.restoreRequired,
                this.profileSyncRequired,
                this.legacyOpenPingRequired,
                this.enrollmentRequired,
                this.userAppStatusFetchRequired,
                this.programIntroRequired
            )
        }

        @ToJson
        override fun OnboardingState.toJson(): OnboardingStateJson {
            // Named arguments tie each is-prefixed getter to its field whatever the parameter
            // order.
            return OnboardingStateJson(
                restoreRequired = this.isRestoreRequired,
                profileSyncRequired = this.isProfileSyncRequired,
                legacyOpenPingRequired = this.isLegacyOpenPingRequired,
                enrollmentRequired = this.isEnrollmentRequired,
                userAppStatusFetchRequired = this.isUserAppStatusFetchRequired,
                programIntroRequired = this.isProgramIntroRequired
            )
        }
    }
}
