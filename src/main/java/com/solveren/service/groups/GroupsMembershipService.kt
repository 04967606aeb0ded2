/*
 * Removes the user from their current group. leaveGroup reads the account and the stored user app
 * status together, calls the leave endpoint, then clears local group state and refetches the
 * status from the server. The steps are chained with andThen, so they run in order, and a failed
 * leave call stops the chain before local data changes.
 */
package com.solveren.service.groups

import com.solveren.android.groups.GroupsApi
import com.solveren.android.groups.NoomGroupsSettings
import com.solveren.android.groups.model.GroupsFeedTable
import com.solveren.repository.account.AccountRepository
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.service.userappstatus.UserAppStatusService

import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupsMembershipService @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val userAppStatusService: UserAppStatusService,
    private val groupsSettings: NoomGroupsSettings,
    private val groupsFeedTable: GroupsFeedTable,
    private val groupsApi: GroupsApi,
) {
    fun leaveGroup(): Completable {
        return Singles
            .zip(accountRepository.getAccount(), userAppStatusRepository.getUserAppStatus())
            .flatMapCompletable {
                // When the account or the group membership is missing, this is null, and leaving
                // completes without any network call.
                it.toAccessCodeAndGroup()?.let { (accessCode, groupId) ->
                    groupsApi.leave(accessCode, groupId, GroupsApi.DUMMY_BODY)
                        .andThen(Completable.fromAction {
                            // Clears the flag, so the first-member dialog counts as not yet shown.
                            groupsSettings.setFirstMemberDialogShown(false)
                            // Drops the cached feed posts of the group just left.
                            groupsFeedTable.deleteAllPosts()
                        })
                        .andThen(userAppStatusService.fetchAndStore().ignoreElement())
                } ?: Completable.complete()
            }
    }
}
