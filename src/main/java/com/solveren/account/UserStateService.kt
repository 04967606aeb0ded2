/*
 * Turns the account repository's account into one of three login states: no account means NoUser,
 * an account without a refresh token means LoggedOutUser, and any other account means
 * LoggedInUser. userStates maps the repository's account flow into an Rx Observable that runs on
 * the IO dispatcher. updates builds on that stream, while userState does a single suspend lookup
 * that isLoggedIn uses.
 */
package com.solveren.account

import com.solveren.account.UserStateService.UserState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class UserStateService @Inject constructor(private val accountRepo: AccountRepo) {

  // Pairs each state with the one before it (sliding window of two).
  fun updates(): Observable<UserStateUpdate> {
    // The first update is emitted only when the second state arrives, so an initial state never
    // appears as current.
    return userStates.buffer(2, 1)
        .map { list -> UserStateUpdate(list[0], list[1]) }
  }

  val userStates: Observable<UserState> =
      accountRepo.accountFlow().map { toUserState(it) }.asObservable(Dispatchers.IO)

  suspend fun userState(): UserState  =  toUserState(accountRepo.account())


  sealed class UserState {
    object NoUser : UserState()
    data class LoggedOutUser(val account: Account) : UserState()
    data class LoggedInUser(val account: Account) : UserState()
  }

  data class UserStateUpdate(val previous: UserState, val current: UserState)
}


// An account without a refresh token counts as logged out.
private fun toUserState(account: Account?): UserState {
  val result: UserState = if (account == null) {
    UserState.NoUser
  } else {
    if (account.refreshToken == null) {
      UserState.LoggedOutUser(account)
    } else {
      UserState.LoggedInUser(account)
    }
  }
  return result
}

/**
 * True only for LoggedInUser; NoUser and LoggedOutUser both give false.
 */
suspend fun UserStateService.isLoggedIn(): Boolean {
  return userState() is UserStateService.UserState.LoggedInUser
}
