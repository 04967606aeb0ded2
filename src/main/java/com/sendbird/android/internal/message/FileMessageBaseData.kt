/*
 * Holds a pending file message with its channel, and the handler and callbacks used to report how
 * its send ended. onFileMessageSent passes a successful result to onSendMessageSucceeded and an
 * error to onSendMessageFailed. The handler given to either callback is picked by the pending
 * message's type. A FileMessage gets the left handler, a MultipleFilesMessage gets the right one,
 * and any other type gets null.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage

/**
 * Includes the data which was used to send a [BaseFileMessage].
 */
public abstract class FileMessageBaseData<T : BaseFileMessage>(
    /** The channel in which the message was sent. */
    public val channel: BaseChannel,

    /** The message which was sent, in a pending state. */
    public val pendingMessage: T,

    private val handler: Either<FileMessageHandler, MultipleFilesMessageHandler>,
    private val onSendMessageSucceeded: (
        channel: BaseChannel,
        message: BaseMessage,
        fromFallbackAPI: Boolean,
        handler: Any?
    ) -> Unit,
    private val onSendMessageFailed: (
        channel: BaseChannel,
        pendingMessage: BaseMessage,
        e: SendbirdException,
        handler: Any?
    ) -> Unit
) {
    /**
     * Takes the send outcome. fromFallbackApi is forwarded only to the success callback and is
     * logged in both cases.
     */
    public fun onFileMessageSent(
        result: Either<BaseFileMessage, SendbirdException>,
        fromFallbackApi: Boolean
    ) {
        Logger.dev("onFileMessageSent(result: $result, fromFallbackApi: $fromFallbackApi)")
        when (result) {
            is Either.Left -> {
                // Reports the message carried in the result rather than pendingMessage, so the
                // callback receives the completed message.
                onSendMessageSucceeded(
                    channel,
                    result.value,
                    fromFallbackApi,
                    when (pendingMessage) {
                        is FileMessage -> handler.left
                        is MultipleFilesMessage -> handler.right
                        else -> null
                    }
                )
            }

            is Either.Right -> {
                // On failure the pending message is reported together with the exception, so the
                // error stays tied to what was being sent.
                onSendMessageFailed(
                    channel,
                    pendingMessage,
                    result.value,
                    when (val pendingMessage = pendingMessage) {
                        is FileMessage -> handler.left
                        is MultipleFilesMessage -> handler.right
                        else -> null
                    }
                )
            }
            else -> {} // ignore else
        }
    }
}
