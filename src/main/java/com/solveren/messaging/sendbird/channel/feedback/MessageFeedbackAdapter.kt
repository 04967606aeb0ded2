/*
 * Attaches feedback buttons to Sendbird rows for incoming user messages, remembers each message's
 * rating and tracks it in analytics. onCreateViewHolder must run first. Only when the feature flag
 * is on and the row type is VIEW_TYPE_USER_MESSAGE_OTHER does it wrap the row's feedback view and
 * register it. onBindViewHolder then shows that wrapper with the stored rating for AI bot senders,
 * or hides it, and points its callback at the bound message. Each callback stores the message's
 * rating and sends a MessageFeedbackProvided event when the rating is not null.
 */
package com.solveren.messaging.sendbird.channel.feedback

import android.view.View
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.logger.NoomLogger
import com.solveren.messaging.sendbird.isAiBot
import com.solveren.parameters.Parameters
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder

class MessageFeedbackAdapter(
    private val parameters: Parameters,
    private val analytics: InternalAnalyticsClient
) {
    /**
     * One wrapper per created row; rows are reused, so a wrapper serves many messages over time.
     */
    private val feedbackViewHolderMap: MutableMap<MessageViewHolder, FeedbackViewHolder> =
        LinkedHashMap()
    /**
     * Lets a reused row show the rating chosen earlier for a message; clearing a rating stores
     * null.
     */
    private val feedbackStateMap: MutableMap<BaseMessage, Feedback?> = LinkedHashMap()

    private fun feedbackUpdated(feedback: Feedback?, message: BaseMessage) {
        feedbackStateMap[message] = feedback
        // Clearing a rating sends no event.
        feedback?.let {
            sendMessageFeedbackEvent(message, it)
        }
    }

    private fun sendMessageFeedbackEvent(message: BaseMessage, feedback: Feedback) {
        analytics.track(
            AppEventProto.EventType.MessageFeedbackProvided(
                MessageFeedbackProvidedProto(
                    rating = feedback.toRatingProto(),
                    sendbirdId = message.messageId.toString(),
                    apiserverId = message.extractLegacyMessageId(),
                    // setting it to the comment on negative feedbacks
                    comment = (feedback as? Feedback.Negative)?.message,
                )
            )
        )
    }

    fun onBindViewHolder(
        holder: MessageViewHolder,
        message: BaseMessage
    ) {
        if (holder.itemViewType != MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value) return
        feedbackViewHolderMap[holder]?.let {
            // A null sender fails this check, so the buttons are hidden.
            if (message.sender?.isAiBot() == true) {
                it.showFeedback(feedbackStateMap[message])
                // Rebound on every bind so clicks on a reused row update the message now shown,
                // not the previous one.
                it.feedbackUpdated = { feedback -> feedbackUpdated(feedback, message) }
            } else {
                it.hideFeedback()
            }
        }
    }

    fun onCreateViewHolder(
        viewType: Int,
        messageViewHolder: MessageViewHolder
    ) {
        if (!parameters.isAiMessageFeedbackEnabled()) {
            return
        }
        if (viewType == MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value) {
            messageViewHolder.itemView.findViewById<View?>(R.id.feedback)?.let {
                feedbackViewHolderMap[messageViewHolder] = FeedbackViewHolder(it)
            } ?: run {
                val message = "Sendbird FeedbackView not found."
                NoomLogger.e(TAG, message)
            }
        }
    }

    companion object {
        private const val TAG = "MessageFeedbackAdapter"
    }
}

/**
 * Extracts the legacy message ID stored in the message meta arrays.
 */
private fun BaseMessage.extractLegacyMessageId(): String? {
    // Takes the first value of the first meta array with this key; the result is null when no such
    // array exists or it has no values.
    return allMetaArrays.firstOrNull { it.key == "privateMessageUuid" }?.value?.firstOrNull()
}

private fun Feedback.toRatingProto(): MessageFeedbackProvidedProto.MessageFeedbackRating.Value {
    return when (this) {
        is Feedback.Negative -> MessageFeedbackProvidedProto.MessageFeedbackRating.Value.NEGATIVE
        Feedback.Positive -> MessageFeedbackProvidedProto.MessageFeedbackRating.Value.POSITIVE
    }
}
