/*
 * Swaps an account's refresh token for a new access token by blocking on the auth repository.
 * Failures map to two interceptor exceptions: revoked when the server answers 401, otherwise
 * can't-refresh-right-now after logging.
 */
package com.solveren.coachbase

import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.AuthRepository
import com.solveren.account.RefreshToken
import com.solveren.common.crashlogging.CrashLogger
import com.solveren.logger.NoomLogger
import com.solveren.logger.TrackedException

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

@Singleton
class Oauth2AccessTokenRefresher @Inject constructor(
    private val authRepository: AuthRepository
) : OAuth2Interceptor.IAccessTokenRefresher {
    override fun getNewAccessToken(account: Account): Pair<AccessToken, RefreshToken?> {
        try {
            // Blocks the calling thread until the refresh ends. The pair holds a copy of the new
            // access token and the refresh token from the response account, which may be null.
            return authRepository.refreshToken(account.refreshToken).blockingGet().let { response ->
                response.accessToken.copy() to response.account.refreshToken
            }
        } catch (e: HttpException) {
            e.response()?.let { response ->
                if(response.code() == 401) {
                    CrashLogger.logException(e)
                    throw OAuth2Interceptor.RefreshTokenRevokedException()
                }
            }
            NoomLogger.log(TrackedException("FIRE-18565", message = null, cause = e))
            throw OAuth2Interceptor.CantRefreshRightNowException()
        } catch (t: Throwable) {
            // Failures caused by an IOException skip this plain log but still get the tracked log
            // below.
            if(t.cause !is IOException) {
                NoomLogger.log(t)
            }
            NoomLogger.log(TrackedException("FIRE-18565", message = null, cause = t))
            throw OAuth2Interceptor.CantRefreshRightNowException()
        }
    }
}
