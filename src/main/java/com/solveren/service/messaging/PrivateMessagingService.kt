package com.solveren.service.messaging

import android.content.Context

import com.solveren.repository.account.AccountRepository
import com.solveren.repository.messaging.MessagingApi
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.util.noom
import com.solveren.util.retryWithExponentialBackoff
import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable
import com.solveren.wlc.messaging.data.storage.UserMessagesTable

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import com.solveren.util.rx.toMaybeOrEmpty
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.filter
import org.notests.sharedsequence.just
import org.notests.sharedsequence.map

/**
 * The entry point for private messaging data, such as user messages, message comments, etc.
 */
@Singleton
class PrivateMessagingService @Inject constructor (
    private val context: Context,
    private val messagingApi: MessagingApi,
    private val accountRepository: AccountRepository
) {
    /** The storage of user messages. */
    private val messagesTable: UserMessagesTable by lazy {
        // Lazy, so the table is created on first use inside a feedback effect rather than at
        // injection.
        UserMessagesTable(context)
    }

    private val commentsTable: UserMessageCommentsTable by lazy {
        UserMessageCommentsTable(context)
    }

    /**
     * Turns a pending request into a real fetch once loaded messages are showing. The reducer then
     * clears the flag, so one request gives one fetch.
     */
    private val fetchRequestedFeedback = reactSafe<State, Unit, Event>(
        query = { state ->
            if (state is State.ShowingUnreadMessages && state.fetchRequested) {
                Optional.Some(Unit)
            } else {
                Optional.None()
            }
        },
        effects = {
            Signal.just(Event.FetchNewMessages)
        }
    )

    /**
     * Any failure while reading the table becomes ErrorOccurred, which shows an empty list with
     * the failure attached.
     */
    private val loadMessagesFeedback = reactSafe<State, Unit, Event>(
        query = { state ->
            if (state is State.LoadingUnreadMessages) {
                Optional.Some(Unit)
            } else {
                Optional.None()
            }
        },
        effects = {
            Single.fromCallable { messagesTable.allUnreadMessages }
                .map<Event> { state ->
                    Event.UnreadMessagesLoaded(state)
                }
                .toObservable()
                .asSignal { error ->
                    Signal.just(
                        Event.ErrorOccurred(error)
                    )
                }
        }
    )

    /**
     * Reads the newest stored message and comment UUIDs, then fetches only what came after them.
     * If the account yields no value, the Maybe is empty and nothing is fetched, but
     * MessagesFetchedAndStored is still emitted and the table is reloaded.
     */
    private val fetchAndStoreFeedback = reactSafe<State, Unit, Event> (
        query = { state ->
            if (state is State.FetchingAndStoringMessages) {
                Optional.Some(Unit)
            } else {
                Optional.None()
            }
        },
        effects = {
            // Fetch messages and store them in the DB.
            val loadAndStoreMessages: (String, UUID?) -> Completable =
                { accessCode, latestUUID ->
                    messagingApi.getUserMessagesAfterUUID(accessCode, latestUUID, count = null)
                    .retryWithExponentialBackoff()
                    .flatMapCompletable { messageList ->
                        Completable.fromCallable {
                            messagesTable.insertNewMessagesWithoutComments(messageList)
                        }
                    }
                }

            // Fetch comments and store them in the DB.
            val loadAndStoreComments: (String, UUID?) -> Completable =
                { accessCode, latestUUID ->
                    messagingApi.getUserMessageCommentsAfterUUID(accessCode, latestUUID, count = null)
                    .retryWithExponentialBackoff()
                    .flatMapCompletable { comments ->
                        Completable.fromCallable {
                            commentsTable.insertComments(comments)
                        }
                    }
                }

            accountRepository.getAccount()
                .toMaybeOrEmpty()
                .flatMap { noom ->
                    val accessCode = noom.accessCode
                    // Read inside the effect, so each fetch uses what the tables hold at that
                    // moment rather than at construction.
                    val latestUserMessageUUID = messagesTable.latestUUID
                    val latestUserMessageCommentUUID = commentsTable.latestUUID

                    Maybe.just(
                        Triple(accessCode, latestUserMessageUUID, latestUserMessageCommentUUID)
                    )
                }
                .flatMapCompletable to@ {triple ->
                    val accessCode = triple.first.value
                    val latestMessageUUID = triple.second
                    val latestCommentUUID = triple.third

                    // Both run to the end; an error is reported after both have finished.
                    return@to Completable.mergeArrayDelayError(
                        loadAndStoreMessages(accessCode, latestMessageUUID),
                        loadAndStoreComments(accessCode, latestCommentUUID)
                    )
                }
                .andThen(Observable.just<Event>(Event.MessagesFetchedAndStored))
                .asSignal { error ->
                    Signal.just(
                        Event.ErrorOccurred(error)
                    )
                }
        }
    )

    private val events = PublishSubject.create<Event>()

    /**
     * Starting with fetchRequested = true means the first load from storage is always followed by
     * a server fetch without any caller asking.
     */
    private val state: Driver<State> = Driver.system(
        initialState = State.LoadingUnreadMessages(
            fetchRequested = true
        ),
        reduce = ::reduce,
        feedback = listOf(
            { events.asSignal { Signal.empty() } },
            fetchAndStoreFeedback,
            fetchRequestedFeedback,
            loadMessagesFeedback
        )
    )

    /**
     * Subscribers only see showing states. Loading and fetching pass silently, so the last shown
     * list stays visible during a fetch.
     */
    private val unreadMessagesState = state
        .filter { state ->
            state is State.ShowingUnreadMessages
        }
        .map {state ->
            state as State.ShowingUnreadMessages
        }

    private val unreadMessages = unreadMessagesState.map { state ->
        state.unreadMessages
    }

    /** The state that the messaging service goes through. */
    sealed class State {
        /** The initial state in which we wait for unread messages loaded
         * from the storage.
         *
         * @property fetchRequested New messages should be fetched from the server
         * once the unread messages are loaded. */
        data class LoadingUnreadMessages(val fetchRequested: Boolean): State()

        /** When we show unread messages in the storage. */
        data class ShowingUnreadMessages (
            val unreadMessages: List<UserMessage>,
            val fetchRequested: Boolean,
            val fetchingFailure: Throwable? = null
        ): State()

        /** We fetch new messages and comments and store them in the DB.
         *
         * @property fetchRequested A fetch has been requested before the ongoing fetching finishes. */
        data class FetchingAndStoringMessages(
            val cachedUnreadMessages: List<UserMessage>,
            val fetchRequested: Boolean
        ): State()
    }

    /** The events that trigger the messaging state machine transition. */
    internal sealed class Event() {
        /** Load unread messages from the storage, then fetch new ones. */
        object LoadAndFetchMessages : Event()

        /** Unread user messages have been loaded from the storage. */
        data class UnreadMessagesLoaded (
            val unreadMessages: List<UserMessage>
        ): Event()

        /** It is requested to fetch new messages. */
        object FetchNewMessages : Event()

        /** Both messages and comments have been fetched and stored. */
        object MessagesFetchedAndStored: Event()

        /** Error happened. */
        data class ErrorOccurred (
            val throwable: Throwable
        ): Event()
    }

    private fun illegalState(state: State, event: Event): Nothing {
        throw IllegalStateException("Cannot be in state $state while the event is $event")
    }

    /** Transition logic for the messaging service state machine. */
    private fun reduce(state: State, event: Event): State {
        return when (event) {
            /** Load unread messages and fetch new messages subsequently. */
            is Event.LoadAndFetchMessages -> State.LoadingUnreadMessages(
                fetchRequested = true
            )
            /** After the unread messages are loaded, show them. */
            is Event.UnreadMessagesLoaded -> {
                // illegalState returns Nothing, so past this check the compiler treats state as
                // LoadingUnreadMessages and state.fetchRequested below compiles.
                if (state !is State.LoadingUnreadMessages) {
                    illegalState(state, event)
                }
                State.ShowingUnreadMessages(
                    unreadMessages = event.unreadMessages,
                    fetchRequested = state.fetchRequested,
                    fetchingFailure = null
                )
            }

            /** We are asked to fetch new messages. */
            is Event.FetchNewMessages -> {
                // While loading, the request is only remembered; fetchRequestedFeedback starts it
                // once the messages are showing.
                when (state) {
                    is State.LoadingUnreadMessages -> State.LoadingUnreadMessages(
                        fetchRequested = true
                    )
                    is State.ShowingUnreadMessages -> State.FetchingAndStoringMessages(
                        cachedUnreadMessages = state.unreadMessages,
                        fetchRequested = false
                    )
                    is State.FetchingAndStoringMessages -> {
                        state.copy(
                            fetchRequested = true
                        )
                    }
                }
            }

            /** After the comments and messages are fetched and stored, just reload the unread messages. */
            is Event.MessagesFetchedAndStored -> State.LoadingUnreadMessages(
                fetchRequested = (state as? State.FetchingAndStoringMessages)?.fetchRequested ?: false
            )
            /** After the error occurs, show the messages at hand along with the failure. */
            is Event.ErrorOccurred -> {
                // A failure in either working state ends in ShowingUnreadMessages with
                // fetchRequested = false. When loading fails there is nothing cached, so the list
                // is empty.
                when (state) {
                    is State.LoadingUnreadMessages -> State.ShowingUnreadMessages(
                        unreadMessages = listOf(),
                        fetchRequested = false,
                        fetchingFailure = event.throwable
                    )

                    is State.FetchingAndStoringMessages -> State.ShowingUnreadMessages(
                        unreadMessages = state.cachedUnreadMessages,
                        fetchRequested = false,
                        fetchingFailure = event.throwable
                    )

                    is State.ShowingUnreadMessages -> {
                        // No feedback that runs in this state can emit ErrorOccurred, so reaching
                        // here means the machine is out of step.
                        illegalState(state, event)
                    }
                }
            }
        }
    }

    /** Triggers the messaging service to retrieve the new messages
     * from the server and store them. */
    fun fetchNewMessages() {
        // PublishSubject.onNext must not be called from several threads at once; the class-wide
        // lock serializes callers of both public triggers.
        synchronized(PrivateMessagingService::class.java) {
            events.onNext(Event.FetchNewMessages)
        }
    }

    /**
     * Retrieves every single unread message in the DB.
     * This function does not fetch unread messages from the server.
     */
    fun getUnreadMessages(): Driver<List<UserMessage>> {
        return unreadMessages
    }

    /**
     * Similar to [getUnreadMessages], except that it only get unread messages from the senders
     * specified by [accessCodes].
     */
    fun getUnreadMessagesFromSenders(
        accessCodes: List<String>
    ): Driver<List<UserMessage>> {
        // Keeps a message only if its fromAccessCode is in accessCodes. An empty list therefore
        // always yields an empty result.
        return unreadMessages.map { unreadMsgs ->
            unreadMsgs.filter { unreadMsg ->
                accessCodes.contains(unreadMsg.fromAccessCode)
            }
        }
    }

    /** Loads the unread messages from the DB, and then fetches new messages from
     * the server. */
    fun loadAndFetchMessages() {
        synchronized(PrivateMessagingService::class.java) {
            events.onNext(Event.LoadAndFetchMessages)
        }
    }

    /**
     * Unlike getUnreadMessages, this exposes fetchingFailure, so callers can tell a failed fetch
     * from an empty inbox.
     */
    fun getUnreadMessagesState(): Driver<State.ShowingUnreadMessages> {
        return unreadMessagesState
    }
}
