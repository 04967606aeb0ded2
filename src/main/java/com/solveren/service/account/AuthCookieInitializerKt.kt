package com.solveren.service.account

import com.solveren.service.account.UserStateService.UserState

// What we send to FirebaseAnalytics to indicate the user status
internal val UserState.statusString: String
    get() = when (this) {
        // NoUser is matched by equality, the other states by type.
        UserState.NoUser -> "noUser"
        is UserState.LoggedOutUser -> "loggedOut"
        is UserState.LoggedInUser -> "loggedIn"
    }
