/*
 * Runs the support chat screen as a reducer: each Event and the current State give a new State,
 * and repository calls are queued on the EffectBuilder and come back later as Events. Loaded
 * starts a subscription to the chat state that feeds ChatUpdated events, and Back cancels it and
 * moves to Finishing. Sending a message, closing the chat and requesting a transcript each mark a
 * pending field on the conversation and launch one effect. That effect's success or error event
 * then clears the field. An event that arrives in a state with no transition for it leaves the
 * state as it is and emits ErrorOccurred.
 */
package com.solveren.supportchat

import com.solveren.account.AccountRepo
import com.solveren.supportchat.FloatingMessage.TranscriptSent
import com.solveren.supportchat.FloatingMessage.UnknownError
import com.solveren.supportchat.State.Conversation
import com.solveren.supportchat.State.Finishing
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class SupportChatReducer @Inject constructor(
  private val supportChatRepo: SupportChatRepo,
  private val accountRepo: AccountRepo
) : Reducer<State, Event> {

  /**
   * ErrorOccurred returns the state unchanged and queues nothing, so the error event sent by
   * illegalStateTransition cannot start another error.
   */
  override fun EffectBuilder<Event>.reduce(
    state: State,
    action: Event
  ): State = when (action) {
    Event.Loaded -> reduceLoaded(this, state)
    is Event.ChatUpdated -> reduce(this, state, action)
    is Event.SendMessage -> reduce(this, state, action)
    Event.MessageSent -> reduceMessageSent(this, state, action)
    Event.FloatingMessageShown -> reduceFloatingMessageShown(this, state, action)
    Event.CloseChat -> reduceCloseChat(this, state, action)
    Event.ChatClosed -> reduceChatClosed(this, state, action)
    Event.RequestTranscript -> reduceRequestTranscript(this, state, action)
    is Event.TranscriptRequested -> reduce(this, state, action)
    // Both failures go to one function, which checks the action to decide whether to reset
    // isCloseRequested or hasPendingTranscriptRequest.
    Event.ErrorClosingChat,
    Event.ErrorRequestingTranscript -> reduceTranscriptError(this, state, action)
    // Back is accepted in every state and never reaches illegalStateTransition.
    Event.Back -> reduceBack(this)
    is Event.ErrorOccurred -> state
  }

  private fun reduceBack(effectBuilder: EffectBuilder<Event>): State {
    // Cancelling first stops the chat subscription from sending ChatUpdated events after the
    // screen is finishing.
    stopObservingMessagesEffect(effectBuilder)
    return Finishing
  }

  private fun reduceLoaded(
    effectBuilder: EffectBuilder<Event>,
    state: State
  ): State {
    observeMessagesEffect(effectBuilder)
    return state
  }

  private fun reduceCloseChat(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Ongoing -> {
      closeChatEffect(effectBuilder)
      // Stays Ongoing with isCloseRequested set until ChatClosed arrives and replaces it with Closed.
      state.copy(isCloseRequested = true)
    }

    else -> illegalStateTransition(
      effectBuilder = effectBuilder,
      state = state,
      action = action
    )
  }

  private fun reduceChatClosed(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Ongoing -> Conversation.Closed(messages = state.messages)
    else -> illegalStateTransition(
      effectBuilder,
      state,
      action
    )
  }

  private fun reduceRequestTranscript(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Ongoing -> {
      requestTranscriptEffect(effectBuilder)
      state.copy(hasPendingTranscriptRequest = true)
    }

    else -> illegalStateTransition(
      effectBuilder = effectBuilder,
      state = state,
      action = action
    )
  }

  /**
   * For example, Ongoing with isCloseRequested = true that gets ErrorClosingChat shows
   * UnknownError and goes back to isCloseRequested = false, while hasPendingTranscriptRequest
   * keeps its value.
   */
  private fun reduceTranscriptError(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Ongoing -> if (action == Event.ErrorClosingChat) {
      state.copy(floatingMessage = UnknownError, isCloseRequested = false)
    } else {
      state.copy(floatingMessage = UnknownError, hasPendingTranscriptRequest = false)
    }

    else -> illegalStateTransition(
      effectBuilder = effectBuilder,
      state = state,
      action = action
    )
  }

  /**
   * Called once the UI has shown the floating message, so that a later state does not show it
   * again.
   */
  private fun reduceFloatingMessageShown(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Ongoing -> state.copy(floatingMessage = null)

    else -> illegalStateTransition(
      effectBuilder = effectBuilder,
      state = state,
      action = action
    )
  }

  /**
   * Only success clears pendingMessage; a send failure arrives as ErrorOccurred, which leaves the
   * state, including pendingMessage, unchanged.
   */
  private fun reduceMessageSent(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ) = when (state) {
    is Conversation.Empty -> state.copy(pendingMessage = null)
    is Conversation.Ongoing -> state.copy(pendingMessage = null)
    else -> illegalStateTransition(
      effectBuilder = effectBuilder,
      state = state,
      action = action
    )
  }

  /**
   * The email comes from the account used by requestTranscriptEffect and is shown in the
   * TranscriptSent message.
   */
  private fun reduce(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event.TranscriptRequested
  ) = when (state) {
    is Conversation.Ongoing -> state.copy(
      hasPendingTranscriptRequest = false,
      floatingMessage = TranscriptSent(action.email)
    )

    else -> illegalStateTransition(effectBuilder, state, action)
  }

  private fun requestTranscriptEffect(effectBuilder: EffectBuilder<Event>) {
    effectBuilder.single {
      val account = accountRepo.account()
      // Without an account there is no email to send to, so this reports ErrorRequestingTranscript
      // instead of sending; so does a request the chat service fails.
      if (account != null) {
        runCatching { supportChatRepo.sendTranscript(account.email.value) }
          .fold({ Event.TranscriptRequested(account.email) }, { Event.ErrorRequestingTranscript })
      } else {
        Event.ErrorRequestingTranscript
      }
    }
  }

  /**
   * Messages can be sent from Empty and Ongoing; a Closed conversation goes to
   * illegalStateTransition.
   */
  private fun reduce(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event.SendMessage
  ) = when (state) {
    is Conversation.Ongoing -> {
      sendMessageEffect(effectBuilder, action)
      state.copy(pendingMessage = action.message)
    }

    is Conversation.Empty -> {
      sendMessageEffect(effectBuilder, action)
      state.copy(pendingMessage = action.message)
    }

    else -> illegalStateTransition(effectBuilder, state, action)
  }

  private fun sendMessageEffect(
    effectBuilder: EffectBuilder<Event>,
    action: Event.SendMessage
  ) {
    // Exactly one event results: MessageSent on success, or ErrorOccurred wrapping the thrown
    // error.
    effectBuilder.single {
      runCatching { supportChatRepo.sendMessage(action.message) }
        .fold({ Event.MessageSent }, { error -> Event.ErrorOccurred(error) })
    }
  }

  private fun closeChatEffect(effectBuilder: EffectBuilder<Event>) {
    effectBuilder.single {
      runCatching { supportChatRepo.closeChat() }.fold({ Event.ChatClosed }, { Event.ErrorClosingChat })
    }
  }

  /**
   * Trace: Empty plus an update with no messages stays Empty, and Empty plus any messages becomes
   * Ongoing without checking isActive. Ongoing plus an inactive chat becomes Closed with the
   * earlier messages rather than the update's. Closed plus an active chat reopens as Ongoing.
   */
  private fun reduce(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event.ChatUpdated
  ) = when (state) {
    is Conversation.Empty -> if (action.chat.messages.isNotEmpty()) {
      markMessagesSeenEffect(effectBuilder, action)
      Conversation.Ongoing(action.chat.messages)
    } else {
      state
    }

    is Conversation.Ongoing -> if (action.chat.isActive) {
      markMessagesSeenEffect(effectBuilder, action)
      state.copy(messages = action.chat.messages)
    } else {
      Conversation.Closed(messages = state.messages)
    }

    is Conversation.Closed -> if (action.chat.isActive) {
      markMessagesSeenEffect(effectBuilder, action)
      Conversation.Ongoing(action.chat.messages)
    } else {
      state
    }

    else -> illegalStateTransition(effectBuilder, state, action)
  }

  /**
   * The error is delivered later as an ErrorOccurred event rather than thrown, so the reducer
   * always returns a state.
   */
  private fun illegalStateTransition(
    effectBuilder: EffectBuilder<Event>,
    state: State,
    action: Event
  ): State {
    effectBuilder.single {
      // The message includes both the state and the action, so the log shows which pair had no
      // transition.
      val error = IllegalStateException("No transition defined for $state and $action")
      Event.ErrorOccurred(error)
    }

    return state
  }

  private fun markMessagesSeenEffect(
    effectBuilder: EffectBuilder<Event>,
    action: Event.ChatUpdated
  ) {
    // Only the last message's id is marked as seen, an empty message list marks nothing, and no
    // event is returned.
    effectBuilder.fireAndForget {
      action.chat.messages.lastOrNull()?.let { message ->
        supportChatRepo.markAsSeen(message.id.value)
      }
    }
  }

  // Keyed by Event.Loaded so that stopObservingMessagesEffect can cancel the subscription.
  private fun observeMessagesEffect(effectBuilder: EffectBuilder<Event>) {
    // Each chat value the repository flow emits becomes one ChatUpdated event for this reducer.
    effectBuilder.cancellable(Event.Loaded) {
      subscribe {
        supportChatRepo.chatState()
          .map { chat -> Event.ChatUpdated(chat) }
      }
    }
  }

  private fun stopObservingMessagesEffect(effectBuilder: EffectBuilder<Event>) {
    // Uses the same Event.Loaded key as observeMessagesEffect; with a different key the
    // subscription would keep running.
    effectBuilder.cancel(Event.Loaded)
  }
}
