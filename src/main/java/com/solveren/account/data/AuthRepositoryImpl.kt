/*
 * Implements the account auth repository on top of a Retrofit API created from the unauthenticated
 * Retrofit instance. Token refresh returns the API result unchanged. Sign-up/sign-in turns HTTP
 * failures into an AuthException by reading the server's error body with a Moshi adapter and
 * mapping it to an AuthError tied to the original request.
 */
package com.solveren.account.data

import com.solveren.account.AuthError
import com.solveren.account.AuthError.Cause.Unknown
import com.solveren.account.AuthException
import com.solveren.account.AuthRepository
import com.solveren.account.AuthResponse
import com.solveren.account.FullAuthRequest
import com.solveren.account.RefreshToken
import com.solveren.account.data.json.AuthErrorJson
import com.solveren.account.data.json.fromJson
import com.solveren.account.data.retrofit.AuthRetrofitApi
import com.solveren.moshi.toMoshiType
import com.solveren.network.di.UnauthenticatedMoshiRetrofit
import com.solveren.util.rx.mapError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import kotlin.reflect.typeOf
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Fixed client identifier sent as the first argument of both API calls in this class.
 */
private const val CLIENT_ID = "noom-coach"

internal class AuthRepositoryImpl @Inject constructor(
    moshi: Moshi,
    @UnauthenticatedMoshiRetrofit retrofit: Retrofit,
) : AuthRepository {

    private val api: AuthRetrofitApi = retrofit.create(AuthRetrofitApi::class.java)
    /**
     * Built once per repository and reused to parse every HTTP error body from sign-up/sign-in.
     */
    private val adapter: JsonAdapter<AuthErrorJson> = moshi.adapter(typeOf<AuthErrorJson>().toMoshiType())

    /**
     * A null token is sent as a null value. Errors from this call are not mapped, unlike in
     * signUpOrSignIn.
     */
    override fun refreshToken(token: RefreshToken?): Single<AuthResponse> = api.refreshToken(CLIENT_ID, token?.value)

    override fun signUpOrSignIn(request: FullAuthRequest): Single<AuthResponse> = api
        .signUpOrSignIn(CLIENT_ID, request)
        .mapError { error ->
            if (error !is HttpException) error
            else {
                // Errors that are not HttpException, such as I/O failures, are returned unchanged
                // by the branch above; only HTTP status failures reach this point.
                val response = error.response()
                val bodyJson = response?.errorBody()?.source()
                // A missing response or error body, or one that cannot be read, falls back to an
                // Unknown cause for the same request.
                val authError = bodyJson
                    ?.let { runCatching { adapter.fromJson(it)?.fromJson(request.request) }.getOrNull() }
                    ?: AuthError(cause = Unknown, authRequest = request.request)
                // The original HttpException is kept as the throwable, so status and response stay
                // available next to the parsed cause.
                AuthException(throwable = error, error = authError)
            }
        }
}
