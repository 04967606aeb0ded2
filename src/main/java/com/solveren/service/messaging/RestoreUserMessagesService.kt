package com.solveren.service.messaging

import com.solveren.repository.account.AccountRepository
import com.solveren.repository.messaging.MessagingApi
import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable
import com.solveren.wlc.messaging.data.storage.UserMessagesTable
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreUserMessagesService @Inject constructor( private val accountRepository: AccountRepository,
                                                      private val messagingApi: MessagingApi,
                                                      private val userMessageCommentsTable: UserMessageCommentsTable,
                                                      private val userMessagesTable: UserMessagesTable
) {

    /**
     * Completes only after both messages and comments are stored, and fails if the account lookup
     * or either fetch fails.
     */
    fun restoreUserMessages(): Completable {
        // A null UUID with NO_LIMIT asks for the full history. The two fetches are merged, so
        // there is no fixed order between the message and comment inserts.
        return accountRepository.getAccountOrError()
                .flatMapCompletable { account ->
                    messagingApi.getUserMessagesAfterUUID(account.accessCode.value, null, MessagingApi.NO_LIMIT)
                            .doOnSuccess { userMessagesTable.insertNewMessagesWithoutComments(it) }
                            .ignoreElement()
                            .mergeWith(
                                    messagingApi.getUserMessageCommentsAfterUUID(account.accessCode.value, null, MessagingApi.NO_LIMIT)
                                            .doOnSuccess { userMessageCommentsTable.insertComments(it) }
                                            .ignoreElement()
                            )
                }

    }
}
