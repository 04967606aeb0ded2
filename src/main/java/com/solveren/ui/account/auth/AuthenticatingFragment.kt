package com.solveren.ui.account.auth

import com.solveren.account.AuthError
import com.solveren.account.RequestMode
import com.solveren.android.metrics.CoachMixpanelEvent

/**
 * Only sign-up versus sign-in picks the event, whatever the credentials type.
 */
private fun RequestMode.toAuthErrorEvent(): CoachMixpanelEvent =
    when (this) {
        RequestMode.SignUp -> CoachMixpanelEvent.SIGN_UP_EMAIL_ERROR
        RequestMode.SignIn -> CoachMixpanelEvent.LOG_IN_EMAIL_ERROR
    }

/**
 * These values are reported as cause strings, so renaming one changes the recorded data.
 */
private fun AuthError.Cause.toCauseString(): String =
    when (this) {
        AuthError.Cause.AccountNotFound -> "noAccountForInfo"
        AuthError.Cause.IncorrectPassword -> "incorrectPassword"
        is AuthError.Cause.WrongCredentialsType -> "wrongAccountType"
        AuthError.Cause.AccountAlreadyExists -> "accountEmailExists"
        AuthError.Cause.AccountPendingDeletion -> "accountPendingDeletion"
        AuthError.Cause.LoginTokenExpiredOrRevoked -> "loginTokenExpiredOrRevoked"
        AuthError.Cause.Unknown -> "unknown"
    }
