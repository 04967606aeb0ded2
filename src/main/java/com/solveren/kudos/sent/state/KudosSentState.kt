/*
 * Immutable screen state: both names plus at most one pending navigation intent.
 */
package com.solveren.kudos.sent.state

data class KudosSentState(
    val senderName: String,
    val receiverName: String,
    val navIntent: NavigationIntent? = null
)
