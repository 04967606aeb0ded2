/*
 * Contract for holding a session key and refreshing it asynchronously from any thread.
 */
package com.sendbird.android.auth

import androidx.annotation.AnyThread
import com.sendbird.android.auth.network.session.SessionRefreshResult
import java.util.concurrent.Future

internal interface SessionInterface {
    /**
     * False for both null and empty keys.
     */
    val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()
    val sessionKey: String?

    @AnyThread
    fun refreshSession(errorCode: Int): Future<SessionRefreshResult>?
}
