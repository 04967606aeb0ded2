/*
 * Every login command funnels into keep, which loads the user's stored Session when the user
 * changes and then sets the new key and its services. Expiry goes through refreshSession, which
 * returns a CompletableFuture shared by overlapping callers. renew runs on whichever thread the
 * app calls onSuccess from. Each outcome completes the future before the internal handler and then
 * the app's handler are told. LogoutCommand deletes the stored key and clears both the user and
 * the session in memory.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.handler.AuthSessionTokenRequester
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.api.auth.AuthenticateRequest
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.ws.ConnectRequestUrlParams
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/**
 * Keeps the current user's session key: from each login (websocket or API), dropped on logout.
 * When the key expires it asks the app's AuthSessionHandler for a new token and logs in again
 * over the API; a revoked key (or a null token) closes the session.
 */
internal class SessionManagerImpl(private val context: SendbirdAuthContext) : SessionManager {
    private val prefs = SessionKeyPrefs(context.applicationContext)
    /**
     * The user of the session in memory: null before any login and after logout, in which case
     * refreshSession closes the session.
     */
    private var userId: String? = null

    @Volatile
    override var session: Session? = null
        private set

    var internalSessionHandler: InternalSessionHandler? = null
    var sessionHandler: AuthSessionHandler? = null

    @Volatile
    private var pendingRefresh: CompletableFuture<SessionRefreshResult>? = null

    override val sessionKey: String?
        get() = session?.sessionKey

    /** A key kept from an earlier run for the current user. */
    val hasSavedSessionKey: Boolean
        get() = userId?.let { prefs.decryptedSessionKey(it) } != null

    /** The websocket is used only with a chat session. */
    val useWebSocket: Boolean
        get() = session?.services?.contains(Service.Chat) == true

    private fun keep(loginInfo: LoginInfo, key: String?, services: List<Service>) {
        val user = loginInfo.user.userId
        // Reloading only when the user changes keeps the in-memory session across logins of the
        // same user. Example: logins by "a" then "a" reuse the session, while "a" then "b" loads
        // b's stored one.
        if (session == null || userId != user) {
            userId = user
            session = Session.loadFromCache(user, prefs)
        }
        // A null key leaves the session's key unchanged; an empty services list is stored as a
        // list holding only Chat.
        key?.let { session?.setSessionKey(SessionKeyInfo(it, services.ifEmpty { listOf(Service.Chat) })) }
    }

    fun onCommand(command: Command) {
        // Both LOGI commands prefer newKey when one is present and otherwise fall back to
        // sessionKey.
        when (command) {
            is ConnectedCommand -> command.logiEventCommand.loginInfo.let { keep(it, it.newKey ?: it.sessionKey, it.services) }
            is ReconnectedCommand -> command.logiEventCommand.loginInfo.let { keep(it, it.newKey ?: it.sessionKey, it.services) }
            is AuthenticatedByApiCommand -> keep(command.loginInfo, command.sessionKey, command.services)
            is LogoutCommand -> {
                // The stored key is removed before userId is cleared, because the id is the
                // preference key.
                userId?.let { prefs.removeSessionKey(it) }
                session = null
                userId = null
            }
            is SessionExpiredCommand -> refreshSession(command.code)
        }
    }

    @Synchronized
    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
        // A refresh still in flight is returned to every later caller, so the app is asked for
        // only one token at a time; a finished future is replaced.
        pendingRefresh?.takeIf { !it.isDone }?.let { return it }
        val result = CompletableFuture<SessionRefreshResult>()
        pendingRefresh = result
        // Snapshots, so the token callback uses the user and handler as they were when the refresh
        // began.
        val user = userId
        val handler = sessionHandler
        when {
            // Error code 400310 or a missing user closes the session without asking the app for a
            // token.
            errorCode == 400310 || user == null -> close(result)
            // Without an app handler no token can be got, so the refresh fails with the original
            // error code.
            handler == null -> fail(result, SendbirdException("No session handler to refresh the session.", errorCode))
            else -> handler.onSessionTokenRequired(object : AuthSessionTokenRequester {
                override fun onSuccess(accessToken: String?) {
                    // A null token from the app closes the session instead of trying to
                    // authenticate.
                    if (accessToken == null) close(result) else renew(result, user, accessToken)
                }

                override fun onFail() {
                    fail(result, SendbirdException("The app could not give a new session token.", errorCode))
                }
            })
        }
        // The returned future may still be pending, since it completes only when the app answers
        // the token request.
        return result
    }

    private fun renew(result: CompletableFuture<SessionRefreshResult>, user: String, accessToken: String) {
        // sendOnCurrentThread blocks the thread that called onSuccess until the authentication
        // response arrives.
        val request = AuthenticateRequest(user, context.appId, accessToken, true, context.useLocalCache, ConnectRequestUrlParams.additionalData)
        when (val response = context.requestQueue.sendOnCurrentThread(request)) {
            is Response.Success -> {
                val loginInfo = LoginInfo(context, response.value)
                // The new key is stored before the future completes, so waiters that resume can
                // already use it.
                keep(loginInfo, loginInfo.newKey ?: loginInfo.sessionKey, loginInfo.services)
                result.complete(SessionRefreshed)
                internalSessionHandler?.onSessionRefreshed()
                sessionHandler?.onSessionRefreshed()
            }
            is Response.Failure -> fail(result, response.e)
        }
    }

    private fun close(result: CompletableFuture<SessionRefreshResult>) {
        Logger.d("Session closed.")
        result.complete(SessionRevoked(SendbirdSessionRevokedException("The session was revoked.")))
        // With an internal handler, the app's onSessionClosed is passed to it as a callback;
        // without one, the app's handler is called directly.
        internalSessionHandler?.onSessionClosed { sessionHandler?.onSessionClosed() } ?: sessionHandler?.onSessionClosed()
    }

    private fun fail(result: CompletableFuture<SessionRefreshResult>, e: SendbirdException) {
        result.complete(SessionRefreshError(e))
        // Both handlers are told of the error only after the future has completed.
        internalSessionHandler?.onSessionError(e)
        sessionHandler?.onSessionError(e)
    }
}
