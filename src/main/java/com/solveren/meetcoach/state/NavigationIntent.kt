/*
 * Destinations the coach screen can request; only ChatWithCoach carries data, an access code.
 */
package com.solveren.meetcoach.state

sealed interface NavigationIntent {

    data object Close : NavigationIntent

    data object ChatLobby : NavigationIntent

    data class ChatWithCoach(
        val coachAccessCode: String,
    ) : NavigationIntent
}
