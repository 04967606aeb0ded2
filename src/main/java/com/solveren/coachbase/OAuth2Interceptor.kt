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
        val token = store.accessToken()?.takeUnless { it.isExpired() } ?: refresh(store.accessToken())
            ?: return unauthorized(request)
        val response = proceedAuthenticated(chain, request, token)
        if (response.code != 401) return response
        val refreshed = refresh(token) ?: return response
        response.close()
        return proceedAuthenticated(chain, request, refreshed)
    }

    /**
     * Sends [token] itself: the store hands a saved token on asynchronously, so reading it back
     * right after a refresh may still give the one before.
     */
    private fun proceedAuthenticated(chain: Interceptor.Chain, request: Request, token: AccessToken): Response =
        AccountLock.readLock().withLock {
            chain.proceed(request.newBuilder().addHeader("Authorization", "bearer " + token.token).build())
        }

    /**
     * Refreshes unless another request already replaced [previousToken] with another token still
     * valid (a store read that lags behind gives the expired one before); returns the token to use,
     * or null when there is none.
     */
    private fun refresh(previousToken: AccessToken?): AccessToken? = AccountLock.writeLock().withLock {
        val account = store.account()
        if (account?.refreshToken == null) return null
        val currentToken = store.accessToken()
        if (currentToken != null && currentToken.token != previousToken?.token && !currentToken.isExpired()) return currentToken
        try {
            refresher.getNewAccessToken(account).also { store.save(it) }.first
        } catch (e: CantRefreshRightNowException) {
            null
        } catch (e: RefreshTokenRevokedException) {
            store.revoke()
            null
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
