package com.solveren.repository.messaging

import com.solveren.account.AccessCode
import com.solveren.shared.messaging.model.UserMessage
import kotlinx.coroutines.flow.Flow

/**
 * Message reads keyed by access code strings; the user's own code is resolved separately from the
 * counterpart codes.
 */
interface UserMessageRepo {
    /**
     * Gets a flow that represents the messages between the user's access code and the given
     * [accessCodes].
     */
    fun getMessagesWithFlow(accessCodes: List<String>): Flow<List<UserMessage>>

    /**
     * Gets the user's access code, blocking until the first value of the access code repo is
     * available. Returns null if no access code is set.
     */
    fun userAccessCodeBlocking(): AccessCode?
}
