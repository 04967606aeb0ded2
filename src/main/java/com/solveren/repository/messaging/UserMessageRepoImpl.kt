/*
 * Serves the user's messages from the local database, filtered by access code, and wipes the
 * stored messages when user data is cleared. To build the message flow, it first resolves the
 * current access code from the access code repo, then runs the query and maps each row into a
 * message. Clearing empties both the normal and the meal message tables.
 */
package com.solveren.repository.messaging

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.noomdb.data.sql.UserMealMessageQueries
import com.solveren.noomdb.data.sql.UserMessageQueries
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.system.ClearableUserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserMessageRepoImpl @Inject constructor(
    private val messageQueries: UserMessageQueries,
    private val mealMessageQueries: UserMealMessageQueries,
    private val accessCodeRepo: AccessCodeRepo
) : UserMessageRepo, ClearableUserData {
    override suspend fun clear() {
        messageQueries.clear()
        mealMessageQueries.clear()
    }

    /**
     * The current access code is read once, when this method is called, not on each emission. It
     * is passed as null when no code is set.
     */
    override fun getMessagesWithFlow(
        accessCodes: List<String>
    ): Flow<List<UserMessage>> = messageQueries.getAllForAccessCodes(
        currentAccessCode = userAccessCodeBlocking()?.value,
        accessCodes = accessCodes,
        mapper = ::userMessage
    ).toFlow().mapToList()

    override fun userAccessCodeBlocking(): AccessCode? {
        // Blocks the calling thread until the access code observable emits. An empty value becomes
        // null.
        return accessCodeRepo.accessCodeObservable().blockingFirst().orNull()
    }
}
