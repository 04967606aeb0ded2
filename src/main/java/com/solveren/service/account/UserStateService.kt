/*
 * Converts the stored account into one of three user states. It offers the states as a live
 * stream, as a one-shot Single, and as pairs of consecutive states, so subscribers can react to
 * transitions.
 */
package com.solveren.service.account

import com.solveren.account.Account
import com.solveren.repository.account.AccountRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserStateService @Inject constructor(
        private val accountRepository: AccountRepository) {

    sealed class UserState {
        object NoUser: UserState()
        data class LoggedOutUser(val account: Account): UserState()
        data class LoggedInUser(val account: Account): UserState()
    }

    /**
     * Every account emission from the repository maps to a state, so repeated emissions give
     * repeated equal states.
     */
    val userStates: Observable<UserState> = accountRepository
            .accounts()
            .map { accountOptional -> accountOptional.orNull().toUserState() }

    val userState: Single<UserState>
        get() = accountRepository.getAccount()
            .map { accountOptional -> accountOptional.orNull().toUserState() }

    data class UserStateUpdate(val previous: UserState, val current: UserState)

    /**
     * Nothing is emitted until the second state arrives; states A, B and C produce the updates
     * (A,B) and (B,C).
     */
    fun updates(): Observable<UserStateUpdate> {
        // Pairs each state with the one emitted before it.
        return userStates.buffer(2, 1).map { UserStateUpdate(it[0], it[1]) }
    }
}
