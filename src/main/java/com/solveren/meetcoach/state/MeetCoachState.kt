/*
 * Screen content, starting at Loading, plus any pending navigation intent.
 */
package com.solveren.meetcoach.state

data class MeetCoachState(
    val content: Content = Content.Loading,
    val navIntent: NavigationIntent? = null,
)
