package com.solveren.service.notification.privatemessage

import com.solveren.model.notification.CoachMessageNotification
import com.solveren.service.messaging.PrivateMessagingService
import com.solveren.shared.messaging.model.UserMessage
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * For each coach notification, waits for its message among the unread messages: once it is there
 * the message itself is shown; if fetching fails or the message does not come in time, a generic
 * notification is shown instead. A newer notification replaces one still waiting.
 */
class CoachNotificationStateMachine(
    notifications: Observable<CoachMessageNotification>,
    unreadMessagesState: Observable<PrivateMessagingService.State.ShowingUnreadMessages>
) {

    sealed class State {
        sealed class DisplayingNotification : State() {
            data class DisplayingActual(val userMessage: UserMessage) : DisplayingNotification()
            object DisplayingFallback : DisplayingNotification()
        }
    }

    val state: Observable<State.DisplayingNotification> = notifications.switchMapSingle { notification ->
        unreadMessagesState
            .filter { it.fetchingFailure != null || it.unreadMessages.any { message -> message.uuid == notification.messageUuid } }
            .firstOrError()
            .map { shown ->
                shown.unreadMessages.firstOrNull { it.uuid == notification.messageUuid }
                    ?.let { State.DisplayingNotification.DisplayingActual(it) }
                    ?: State.DisplayingNotification.DisplayingFallback
            }
            .timeout(MESSAGE_WAIT_SECONDS, TimeUnit.SECONDS, Single.just(State.DisplayingNotification.DisplayingFallback))
    }

    private companion object {
        const val MESSAGE_WAIT_SECONDS = 30L
    }
}
