/*
 * Four login stages, including the logging-in and logging-out transitions.
 */
package com.solveren.android.authenticated

enum class LoginState {
    LoggedOut,
    LoggingIn,
    LoggedIn,
    LoggingOut,
}
