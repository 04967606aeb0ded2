/*
 * Supplies the chat user as a Flow, where each emission is a success or failure Result.
 */
package com.solveren.messaging.sendbird.user

import kotlin.Result

import kotlinx.coroutines.flow.Flow

public interface ChatUserRepository {
    public fun get(): Flow<Result<ChatUser>>
}
