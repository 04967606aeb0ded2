/*
 * Navigation requests: go back, or show a sent kudo with both names.
 */
package com.solveren.kudos.send.state

sealed interface NavigationIntent {
	data object Back : NavigationIntent
	/**
	 * The reducer creates this only after sendKudo succeeds.
	 */
	data class KudosSent(
		val senderName: String,
		val receiverName: String,
	) : NavigationIntent
}
