/*
 * Chooses a user state from a nullable account by checking for the account first and then for its
 * refresh token.
 */
@file:JvmName("UserStateServiceKt")

package com.solveren.service.account

import com.solveren.account.Account
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.account.UserStateService.UserState.LoggedOutUser
import com.solveren.service.account.UserStateService.UserState.NoUser

/**
 * An account whose refreshToken is null is still kept inside LoggedOutUser; only a missing account
 * gives NoUser.
 */
internal fun Account?.toUserState(): UserState {
    return if (this == null) {
        NoUser
    } else if (refreshToken == null) {
        LoggedOutUser(this)
    } else {
        LoggedInUser(this)
    }
}
