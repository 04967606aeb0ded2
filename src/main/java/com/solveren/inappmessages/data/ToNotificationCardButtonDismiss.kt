/*
 * Removes the stored message with the given messageId when the button is flagged to dismiss it;
 * any other button changes nothing.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage

internal class ToNotificationCardButtonDismiss(
    private val button: InAppMessage.Button,
    private val impl: InAppMessageRepoImpl,
    private val messageId: String,
) {
    suspend operator fun invoke() {
        if (button.dismissesMessage) {
            impl.inAppMessageStorageRepo.removeMessage(
                messageId
            )
        }
    }
}
