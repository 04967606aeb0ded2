/*
 * A refresh ends as success, as a revocation with its exception, or as an error carrying the
 * exception that stopped it.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.exception.SendbirdException

/** How a session refresh ended. */
internal sealed class SessionRefreshResult

internal object SessionRefreshed : SessionRefreshResult()

internal class SessionRevoked(val error: SendbirdException) : SessionRefreshResult()

internal class SessionRefreshError(val error: SendbirdException) : SessionRefreshResult()
