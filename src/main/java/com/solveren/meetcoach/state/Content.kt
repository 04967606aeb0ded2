/*
 * The meet-coach screen shows a loading placeholder until the coach's details are available, and
 * then those details.
 */
package com.solveren.meetcoach.state

import java.net.URI

sealed interface Content {

    data object Loading : Content

    /**
     * The profile image and access code can be null, so rendering must cope when either one is
     * missing.
     */
    data class MeetCoach(
        val name: String,
        val profileImageUrl: URI?,
        val specializationTags: List<CoachSpecialization>,
        val coachAccessCode: String?,
        val removeCoachPrefix: Boolean = false
    ) : Content
}
