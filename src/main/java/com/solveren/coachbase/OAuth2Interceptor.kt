package com.solveren.coachbase

import com.solveren.account.AccountRepo
import com.solveren.account.RefreshToken
import com.solveren.account.isExpired
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.common.oauth2.IAccountSettings
import kotlin.concurrent.withLock
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Signs each request with the account's bearer token. An expired or missing token is refreshed
 * first, and a 401 triggers one refresh and retry; without a usable token the request is answered
 * locally with a 401.
 */
class OAuth2Interceptor private constructor(
    private val store: TokenStore,
    private val refresher: IAccessTokenRefresher,
) : Interceptor {

    constructor(accountRepo: AccountRepo, refresher: IAccessTokenRefresher) : this(
        object : TokenStore {
            override fun account() = accountRepo.account()
            override fun accessToken() = accountRepo.accessToken()
            override fun save(tokens: Pair<AccessToken?, RefreshToken?>) = accountRepo.saveTokens(tokens)
            override fun revoke() = accountRepo.saveTokens(null)
        },
        refresher,
    )

    constructor(accountSettings: IAccountSettings, refresher: IAccessTokenRefresher) : this(
        object : TokenStore {
            override fun account(): Account? = accountSettings.account
            override fun accessToken(): AccessToken? = accountSettings.accessToken
            override fun save(tokens: Pair<AccessToken?, RefreshToken?>) {
                accountSettings.accessToken = tokens.first
            }
            override fun revoke() {
                accountSettings.accessToken = null
                accountSettings.revokeRefreshToken()
            }
        },
        refresher,
    )

    interface IAccessTokenRefresher {
        /**
         * Throws [CantRefreshRightNowException] for a failure worth retrying later and
         * [RefreshTokenRevokedException] when the refresh token is no longer valid.
         */
        fun getNewAccessToken(account: Account): Pair<AccessToken, RefreshToken?>
    }

    class CantRefreshRightNowException : RuntimeException()

    class RefreshTokenRevokedException : RuntimeException()

    private interface TokenStore {
        fun account(): Account?
        fun accessToken(): AccessToken?
        fun save(tokens: Pair<AccessToken?, RefreshToken?>)
        fun revoke()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = store.accessToken()
        if ((token == null || token.isExpired()) && !refresh(token)) return unauthorized(request)
        val sentToken = store.accessToken()
        val response = proceedAuthenticated(chain, request)
        if (response.code != 401 || !refresh(sentToken)) return response
        response.close()
        return proceedAuthenticated(chain, request)
    }

    private fun proceedAuthenticated(chain: Interceptor.Chain, request: Request): Response = AccountLock.readLock().withLock {
        val token = store.accessToken() ?: return unauthorized(request)
        chain.proceed(request.newBuilder().addHeader("Authorization", "bearer " + token.token).build())
    }

    /**
     * Refreshes unless another request already replaced [previousToken]; true when a token is
     * there to use.
     */
    private fun refresh(previousToken: AccessToken?): Boolean = AccountLock.writeLock().withLock {
        val account = store.account()
        if (account?.refreshToken == null) return false
        val currentToken = store.accessToken()
        if (previousToken != null && previousToken != currentToken && currentToken != null) return true
        try {
            store.save(refresher.getNewAccessToken(account))
            true
        } catch (e: CantRefreshRightNowException) {
            false
        } catch (e: RefreshTokenRevokedException) {
            store.revoke()
            false
        }
    }

    private fun unauthorized(request: Request): Response = Response.Builder()
        .protocol(Protocol.HTTP_1_1)
        .request(request)
        .code(401)
        .message("Unauthorized")
        .body("".toResponseBody(null))
        .build()
}
