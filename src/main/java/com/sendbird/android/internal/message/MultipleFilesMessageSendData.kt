/*
 * Holds a pending multiple-files message together with its channel, optional handler and success
 * and failure callbacks. It also builds the item that puts this data on the file message command
 * queue.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.params.MultipleFilesMessageCreateParams

/**
 * The handler is wrapped as Either.Right before it goes to FileMessageBaseData, and the two
 * callbacks are passed through unchanged.
 */
internal class MultipleFilesMessageSendData(
    channel: BaseChannel,
    pendingMessage: MultipleFilesMessage,
    handler: MultipleFilesMessageHandler?,
    onSendMessageSucceeded: (
        channel: BaseChannel,
        finalMessage: BaseMessage,
        isWaitingForFileUpload: Boolean,
        extras: Any?
    ) -> Unit,
    onSendMessageFailed: (
        channel: BaseChannel,
        failedMessage: BaseMessage,
        exception: SendbirdException,
        extras: Any?
    ) -> Unit
) : FileMessageBaseData<MultipleFilesMessage>(
    channel,
    pendingMessage,
    Either.Right(handler),
    onSendMessageSucceeded,
    onSendMessageFailed
) {
    /**
     * The item refers to this data object and takes useFallbackApi from the params, with
     * broadcastError left null. When the item succeeds, its result is ignored and
     * MessageManager.thumbnailUploadCommand is called with this same data.
     */
    fun createSendQueueItem(params: MultipleFilesMessageCreateParams): FileMessageCommandQueue.Item<MultipleFilesMessage> {
        return FileMessageCommandQueue.Item(
            obj = this,
            useFallbackApi = params.useFallbackApi,
            broadcastError = null,
            onSuccess = { _ ->
                MessageManager.thumbnailUploadCommand(data = this)
            }
        )
    }
}
