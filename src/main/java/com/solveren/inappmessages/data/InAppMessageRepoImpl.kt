package com.solveren.inappmessages.data

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage as FirebaseInAppMessage
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@Singleton
internal class InAppMessageRepoImpl @Inject constructor(
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val programConfigRepo: ProgramConfigRepo,
    private val experimentRepo: ExperimentRepo,
    private val inAppMessageStorageRepo: InAppMessageStorageRepo,
    private val parameters: Parameters,
    private val userAppStatusRepository: UserAppStatusRepository,
    @IoSupervisor private val scope: CoroutineScope

) : InAppMessageRepo, FirebaseInAppMessagingDisplay {

    /**
     * Eager sharing starts collecting at construction, and replay 1 gives late subscribers,
     * including first() below, the latest list. Initial messages are emitted before any saved
     * list, and repeated identical lists are dropped.
     */
    val messages: Flow<List<InAppMessage>> = inAppMessageStorageRepo.getSavedMessages()
        .distinctUntilChanged()
        .onStart { emitInitialMessages() }
        .shareIn(scope = scope, started = SharingStarted.Eagerly, replay = 1)

    /**
     * transformLatest cancels filtering of an older list when a newer one arrives, so a stale
     * result is never emitted.
     */
    private val cardMessages: Flow<List<InAppMessage.Card>> = messages.transformLatest(
        cardsTransform(parameters, programRepo, experimentRepo, this)
    )

    private val modalMessages: Flow<List<InAppMessage.Modal>> = messages.transformLatest(
        modalsTransform(parameters, programRepo, experimentRepo, this)
    )

    override fun cards(): Flow<List<NotificationCard>> =
        cardMessages.map { cards -> cards.map { it.toNotificationCard() } }

    override fun modalMessages(): Flow<List<InAppMessage.Modal>> = modalMessages

    override suspend fun modalMessageClicked(messageId: InAppMessageId) {
        // Only modal messages are removed once clicked.
        when (messages.first().find { it.messageId == messageId }) {
            is InAppMessage.Modal -> inAppMessageStorageRepo.removeMessage(messageId)
            // An id missing from the latest list is ignored, like a card.
            null, is InAppMessage.Card -> Unit
        }
    }

    override suspend fun remove(messageId: InAppMessageId) {
        inAppMessageStorageRepo.removeMessage(messageId)
    }

    override fun wasShown(messageId: InAppMessageId): Flow<Boolean> =
        inAppMessageStorageRepo.wasMessageShown(messageId)

    override fun displayMessage(
        message: FirebaseInAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        // Handling runs on the shared scope, so this call returns before the message has been
        // processed.
        scope.launch { handleFirebaseMessage(message, callbacks) }
    }

    /**
     * Every card gets LOW priority. A tap handler launched on the scope captures this card.
     */
    private fun InAppMessage.Card.toNotificationCard() = NotificationCard(
        id = messageId,
        title = NotificationCard.Title(title.text, title.color),
        body = body?.let { body -> NotificationCard.Body(body.text, body.color) },
        background = when (val background = background) {
            is InAppMessage.Background.Color -> NotificationCard.Color(background.value)
            is InAppMessage.Background.Image -> NotificationCard.RemoteImage(background.url)
        },
        primaryImage = NotificationCard.RemoteImage(primaryImageUrl),
        secondaryImage = secondaryImage?.let { image ->
            NotificationCard.ImageWithOpacity(
                NotificationCard.RemoteImage(image.imageUrl),
                image.opacity
            )
        },
        primaryButton = primaryButton.toNotificationCardButton(messageId),
        secondaryButton = secondaryButton?.toNotificationCardButton(messageId),
        priority = NotificationCard.Priority.LOW,
        onClick = { scope.launch { handleCardTap(this@toNotificationCard) } },
    )

    /**
     * A button gets a deeplink and a tap handler only when its action is non-null. Otherwise
     * handleButtonTap is never reached.
     */
    private fun InAppMessage.Button.toNotificationCardButton(messageId: InAppMessageId) =
        NotificationCard.Button(
            text = text,
            textColor = textColor,
            backgroundColor = backgroundColor,
            deeplink = action?.let { deeplink ->
                NotificationCard.Button.Deeplink(
                    deeplink = deeplink,
                    onClick = { scope.launch { handleButtonTap(this@toNotificationCardButton, messageId) } }
                )
            },
            dismissesMessage = dismissesMessage
        )
}
