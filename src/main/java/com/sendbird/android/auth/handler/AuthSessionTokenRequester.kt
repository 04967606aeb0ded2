package com.sendbird.android.auth.handler

/** How the app answers AuthSessionHandler.onSessionTokenRequired: with a new token, or not at all. */
interface AuthSessionTokenRequester {
    /** The new session token; null ends the session. */
    fun onSuccess(accessToken: String?)

    /** The app could not get a token now; the SDK asks again later. */
    fun onFail()
}
