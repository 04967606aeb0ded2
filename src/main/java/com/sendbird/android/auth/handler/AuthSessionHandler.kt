package com.sendbird.android.auth.handler

import com.sendbird.android.exception.SendbirdException

/**
 * Session lifecycle callbacks: refresh succeeded, refresh failed, session closed, and a request
 * for a new token that is answered through the given requester.
 */
interface AuthSessionHandler {
    /**
     * Called when the session could not be renewed due to an error.
     *
     * @param e the exception indicating why session renewal failed
     */
    fun onSessionError(e: SendbirdException)

    /**
     * Called when the session has been renewed.
     */
    fun onSessionRefreshed()

    /**
     * Called when the session has been closed.
     */
    fun onSessionClosed()

    /**
     * Requests a new session token for the current user.
     * This is called when a new session token is required to be fetched.
     *
     * @param sessionTokenRequester to renew the session when authentication fails
     */
    fun onSessionTokenRequired(sessionTokenRequester: AuthSessionTokenRequester)
}
