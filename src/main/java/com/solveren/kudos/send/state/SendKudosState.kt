/*
 * Screen state for sending kudos to one receiver, kept as an immutable value.
 */
package com.solveren.kudos.send.state

import com.solveren.account.AccessCode
import com.solveren.kudos.domain.KudoType
import com.solveren.kudos.domain.KudoTypeId

/**
 * The defaults describe a fresh screen where nothing is loaded, selected, being sent or
 * navigating.
 */
data class SendKudosState(
    val receiver: Receiver,
    val availableKudos: List<KudoType> = emptyList(),
    val isSending: Boolean = false,
    val selectedKudo: KudoTypeId? = null,
    val navigationIntent: NavigationIntent? = null,
) {
    data class Receiver(val name: String, val accessCode: AccessCode)
}
