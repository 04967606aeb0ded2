/*
 * Converts a Firebase in-app message to a domain message and stores it with a priority and a
 * lifespan. Then, after a one-second delay, it reports the impression and fires the
 * "fiam_initialized" trigger event.
 */
package com.solveren.inappmessages.data

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.firebase.inappmessaging.model.InAppMessage
import com.solveren.inappmessages.InAppMessage.Card
import com.solveren.inappmessages.InAppMessage.Modal
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun showMessage(
    message: InAppMessage,
    repoImpl: InAppMessageRepoImpl,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
) {
    // Messages with no domain form are dropped before storage, so no impression is reported for
    // them.
    val domainMessage = message.toDomain() ?: return

    val metadata = message.data
    // A missing Priority defaults to 50, but a present value that is not an integer aborts the
    // whole call.
    val priority = metadata?.get("Priority")?.let { it.toIntOrNull() ?: return } ?: 50
    // Cards live for ExpirationHours ("6" gives 6 hours) or 1 day if it is absent, and a value
    // that is not an integer aborts the call. Modals get a null lifespan.
    val lifespan = when (domainMessage) {
        is Card -> metadata
            ?.get("ExpirationHours")
            ?.let { it.toIntOrNull()?.hours ?: return }
            ?: 1.days

        is Modal -> null
    }
    repoImpl.inAppMessageStorageRepo.addMessage(domainMessage, lifespan, priority)

    // Wait a short time before reporting the impression.
    delay(1.seconds)

    callbacks.impressionDetected()

    Firebase.inAppMessaging.triggerEvent("fiam_initialized")
}
