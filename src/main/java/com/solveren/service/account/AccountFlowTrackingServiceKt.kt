package com.solveren.service.account

import com.solveren.account.CredentialsType
import com.solveren.account.RequestMode

// What we send to analytics to indicate the account type
internal val CredentialsType.accountTypeString: String
    get() = when (this) {
        // These strings are sent as-is, so renaming one changes the value recorded in analytics.
        CredentialsType.Email -> "emailLogin"
        CredentialsType.Facebook -> "facebookLogin"
        CredentialsType.Google -> "googleLogin"
        CredentialsType.LoginToken -> "loginRef"
    }

// What we send to FirebaseAnalytics to indicate the authentication mode
internal val RequestMode.modeString: String
    get() = when (this) {
        // Sign-in is reported as "logIn", not "signIn".
        RequestMode.SignUp -> "signUp"
        RequestMode.SignIn -> "logIn"
    }
