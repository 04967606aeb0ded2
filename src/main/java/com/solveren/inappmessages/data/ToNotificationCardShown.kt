/*
 * Marks a card's stored message as shown, recording the clock's current instant against the card's
 * message id.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage

internal class ToNotificationCardShown(
    private val impl: InAppMessageRepoImpl,
    private val card: InAppMessage.Card,
) {
    suspend operator fun invoke() {
        impl.inAppMessageStorageRepo.setMessageShown(
            card.messageId.value,
            impl.clock.instant,
        )
    }
}
