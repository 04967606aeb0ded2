/*
 * Builds the message that stands in for a pending message after its send fails, and wraps
 * MessageFactory to build a pending user message from create params. The failed message's type
 * decides how it is produced, and the error's code decides its final status.
 */
package com.sendbird.android.internal.message

import androidx.annotation.VisibleForTesting

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams

import java.io.File

/**
 * A user message goes through BaseMessage.clone, while file and multiple-files messages go through
 * copy(); status and error code are then set on that result.
 */
@VisibleForTesting
internal fun createFailedMessage(
    pendingMessage: BaseMessage,
    e: SendbirdException
): BaseMessage? {
    val failedMessage = when (pendingMessage) {
        is UserMessage -> BaseMessage.clone(pendingMessage)?.let {
            // clone returns a BaseMessage, so the result is narrowed back to UserMessage and
            // becomes null if it is any other type.
            if (it is UserMessage) it else null
        }
        is FileMessage -> pendingMessage.copy()
        is MultipleFilesMessage -> pendingMessage.copy()
        else -> {
            // Any other message type gets a warning and no failed message.
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage::class.java.simpleName}")
            null
        }
    }
    // A null from any branch is returned as is, with no status set.
    return failedMessage?.apply {
        // 800240 marks a canceled file upload
        sendingStatus = if (this is BaseFileMessage && e.code == 800240) {
            SendingStatus.CANCELED
        } else {
            // A user message with the same code still ends up FAILED.
            SendingStatus.FAILED
        }
        // The exception's code is kept on the failed message.
        _errorCode = e.code
    }
}

@VisibleForTesting
internal fun createPendingUserMessage(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): UserMessage {
    // Builds the pending message only through MessageFactory.createPendingMessage.
    return MessageFactory.createPendingMessage(params, context, channelManager, channel)
}

/**
 * Right holds a local File and Left holds a String, so a URL string gives false.
 */
private fun isFile(fileUrlOrFile: Either<String, File>): Boolean {
    return fileUrlOrFile is Either.Right
}
