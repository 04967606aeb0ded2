/*
 * Backs the support chat with the Zendesk chat SDK and a SharedPreferences store. A stored
 * 'ongoing conversation' flag drives the chat state: the flag's flow switches between live Zendesk
 * states and an inactive empty chat. The result is shared with one replayed value and stays alive
 * five seconds after the last subscriber leaves. Message, close and transcript actions first set
 * the flag, then wait on the shared flow for an active state before calling Zendesk. An inactive
 * Zendesk state drops the connection and clears the flag, which switches the flow back to the
 * empty chat.
 */
package com.solveren.support

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.SupportChatPreferences
import com.solveren.supportchat.AgentName
import com.solveren.supportchat.BotName
import com.solveren.supportchat.Message
import com.solveren.supportchat.MessageId
import com.solveren.supportchat.SupportChat
import com.solveren.supportchat.SupportChatRepo
import com.solveren.supportchat.UserName
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.solveren.util.coroutines.IoSupervisor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import zendesk.chat.ChatParticipant
import zendesk.chat.ChatProvider
import zendesk.chat.ChatState
import zendesk.chat.ConnectionProvider
import zendesk.chat.ObservationScope
import zendesk.chat.ProfileProvider

/**
 * The change listeners below compare incoming keys against these exact strings.
 */
private const val KEY_LAST_MESSAGE_SEEN_ID = "KEY_LAST_MESSAGE_SEEN_ID"
private const val KEY_HAS_ONGOING_CONVERSATION = "KEY_HAS_ONGOING_CONVERSATION"
private const val SUPPORT_CHAT_TUTORIAL_SHOWN = "SUPPORT_CHAT_TUTORIAL_SHOWN"
private val VISITOR_TAGS = listOf("android")

class SupportChatRepoImpl(
    private val connectionProvider: ConnectionProvider,
    private val chatProvider: ChatProvider,
    private val profileProvider: ProfileProvider,
    @SupportChatPreferences private val preferences: SharedPreferences,
    @IoSupervisor private val coroutineScope: CoroutineScope,
) : SupportChatRepo {
    // tag the visitor profile
    init { profileProvider.addVisitorTags(VISITOR_TAGS, null) }

    // connects while the chat is active; otherwise disconnects and clears the 'ongoing conversation'
    // flag, and disconnects when the flow completes
    private val chatStateFlow: SharedFlow<SupportChat> = isChatActive()
        .distinctUntilChanged()
        .flatMapLatest {
            // flatMapLatest cancels the previous inner flow whenever the flag changes, so turning
            // the flag off closes the Zendesk observation through its awaitClose.
            if (it) zendeskActiveChatStateFlow()
            else flowOf(SupportChat(emptyList(), false))
        }
        .onEach {
            // connect is called for every active emission, not just the first one.
            if (it.isActive) connectionProvider.connect()
            else {
                connectionProvider.disconnect()
                // Writing false feeds back into isChatActive, and distinctUntilChanged keeps a
                // repeated false from restarting the inner flow.
                setChatActive(false)
            }
        }
        .onCompletion { connectionProvider.disconnect() }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    // marks the conversation as ongoing and runs block once the chat state is active
    private suspend inline fun activateAndDo(crossinline block: suspend () -> Unit) {
        // block runs inside onEach before first sees the same active value, so this returns only
        // after block finishes, and exceptions from block propagate to the caller. A replayed
        // inactive state is skipped by both steps.
        chatStateFlow
            .onStart { setChatActive(true) }
            .onEach { if (it.isActive) block() }
            .first { it.isActive }
    }

    // emits the stored 'ongoing conversation' flag and every later change of it
    private fun isChatActive(): Flow<Boolean> = callbackFlow<Boolean> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_HAS_ONGOING_CONVERSATION) {
                trySend(preferences.getBoolean(KEY_HAS_ONGOING_CONVERSATION, false))
            }
        }
        // The current value is sent before the listener is registered, so collectors always start
        // with the stored flag.
        trySend(preferences.getBoolean(KEY_HAS_ONGOING_CONVERSATION, false))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    // emits every chat state reported by Zendesk, mapped to SupportChat
    private fun rawZendeskChatStateFlow() = callbackFlow {
        val subscription = ObservationScope()
        chatProvider.observeChatState(subscription) { trySend(it.toChat()) }
        // Cancelling the observation scope stops further Zendesk callbacks once the collector goes
        // away.
        awaitClose { subscription.cancel() }
    }

    private suspend fun setChatActive(value: Boolean) {
        // edit applies asynchronously, so this does not actually suspend. The listener in
        // isChatActive picks up the change.
        preferences.edit { putBoolean(KEY_HAS_ONGOING_CONVERSATION, value) }
    }

    // unless the cached chat is already active, starts with an empty active chat and skips
    // Zendesk states equal to the cached one
    private fun zendeskActiveChatStateFlow(): Flow<SupportChat> {
        // With no cached state, an empty active chat is emitted first so waiting actions can
        // proceed. With a cached inactive state, Zendesk states equal to it are dropped until
        // something new arrives. Otherwise the stale inactive state would disconnect at once and
        // clear the flag.
        val conversationOngoing = chatProvider.chatState?.toChat()
        if (conversationOngoing == null) return rawZendeskChatStateFlow()
            .onStart { emit(SupportChat(emptyList(), true)) }

        if (conversationOngoing.isActive) return rawZendeskChatStateFlow()

        return rawZendeskChatStateFlow()
            .dropWhile { it == conversationOngoing }
            .onStart { emit(SupportChat(emptyList(), true)) }
    }

    override fun addCustomTags(tags: List<String>) =
        profileProvider.addVisitorTags(tags, null)

    override fun chatState(): Flow<SupportChat> = chatStateFlow

    // Suspends until endChat reports back; an error is rethrown as ZendeskException.
    override suspend fun closeChat() =
        activateAndDo { suspendCoroutine { chatProvider.endChat(it.toZendeskCallback()) } }

    override fun lastSeenMessageId(): Flow<MessageId> =
        callbackFlow<String> {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_LAST_MESSAGE_SEEN_ID) {
                    trySend(preferences.getString(KEY_LAST_MESSAGE_SEEN_ID, null).orEmpty())
                }
            }
            // A missing key is emitted as an empty id rather than skipped.
            trySend(preferences.getString(KEY_LAST_MESSAGE_SEEN_ID, null).orEmpty())
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }.map(::MessageId)

    // The listener in lastSeenMessageId receives this write and emits the new id.
    override suspend fun markAsSeen(id: String) = preferences.edit { putString(KEY_LAST_MESSAGE_SEEN_ID, id) }
    override fun removeCustomTags(tags: List<String>) = profileProvider.removeVisitorTags(tags, null)

    // Only waits for an active chat before handing the text to Zendesk; delivery itself is not
    // awaited.
    override suspend fun sendMessage(message: String) = activateAndDo { chatProvider.sendMessage(message) }

    override suspend fun sendTranscript(email: String) {
        activateAndDo {
            // Suspends until Zendesk confirms or rejects the transcript request.
            suspendCoroutine { continuation ->
                val callback = continuation.toZendeskCallback()
                chatProvider.sendEmailTranscript(email, callback)
            }
        }
    }

    override fun setTutorialInFoodlogginWasShown(shown: Boolean) =
        preferences.edit { putBoolean(SUPPORT_CHAT_TUTORIAL_SHOWN, shown) }

    // Reads false until setTutorialInFoodlogginWasShown has stored a value.
    override fun tutorialInFoodlogginWasShown() = preferences.getBoolean(SUPPORT_CHAT_TUTORIAL_SHOWN, false)
}

// The chat log holds the messages of every participant; chatting tells whether the conversation is open.
private fun ChatState.toChat(): SupportChat = SupportChat(
    messages = chatLogs.map {
        val author = when (it.chatParticipant) {
            // Visitor entries always get the fixed name, and the display name is ignored for them.
            ChatParticipant.VISITOR -> UserName("User")
            // Any participant other than visitor or agent falls into the bot branch below.
            ChatParticipant.AGENT -> AgentName(it.displayName.orEmpty())
            else -> BotName(it.displayName.orEmpty())
        }
        // Every log entry becomes a regular message keyed by its Zendesk id.
        Message.Regular(MessageId(it.id), it.message, author)
    },
    isActive = isChatting,
)

// Resumes with Unit on success and with a ZendeskException carrying the reason on error.
private fun Continuation<Unit>.toZendeskCallback(): ZendeskCallback<Boolean> = object : ZendeskCallback<Boolean>() {
    // The Boolean result is ignored, so a null or false result still resumes as success.
    override fun onSuccess(result: Boolean?) = resume(Unit)

    // A null error or missing reason falls back to the generic message.
    override fun onError(error: ErrorResponse?) = resumeWithException(ZendeskException(error?.reason ?: "Zendesk error"))
}
