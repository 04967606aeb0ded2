/*
 * Declares the in-app message store, which also supplies notification cards. It streams modal
 * messages and whether a given message was shown, and offers suspend calls to record a modal click
 * and to remove a message.
 */
package com.solveren.inappmessages

import com.solveren.home.dataproviders.NotificationCardProvider
import kotlinx.coroutines.flow.Flow

interface InAppMessageRepo : NotificationCardProvider {

    fun modalMessages(): Flow<List<InAppMessage.Modal>>

    fun wasShown(messageId: InAppMessageId): Flow<Boolean>

    suspend fun modalMessageClicked(messageId: InAppMessageId)

    suspend fun remove(messageId: InAppMessageId)
}
