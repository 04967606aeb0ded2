/*
 * Every input to the meet-coach store: load requests and their results, user choices, and
 * navigation requests with their acknowledgement.
 */
package com.solveren.meetcoach.state

import java.net.URI

sealed interface MeetCoachAction {
    data object Load : MeetCoachAction

    data object LoadingFailed : MeetCoachAction

    /**
     * Carries the same fields as Content.MeetCoach, apart from removeCoachPrefix.
     */
    data class Loaded(
        val name: String,
        val profileImageUrl: URI?,
        val specializationTags: List<CoachSpecialization>,
        val coachAccessCode: String?
    ) : MeetCoachAction

    data object MaybeLater : MeetCoachAction

    data object ChatWithCoachClicked : MeetCoachAction

    data class Navigate(val navIntent: NavigationIntent) : MeetCoachAction

    data object Navigated : MeetCoachAction
}
