/*
 * Checks the current Facebook login and returns its user id, access token and email through a
 * Single. It checks the token and the email permission first, then sends an asynchronous Graph
 * request for the email. Each outcome, success or failure, records a status on the
 * FACEBOOK_ACCOUNT analytics event. Every failure also goes to Crashlytics and ends the Single
 * with a typed exception. Each read of facebookAccount builds a new Single, and each subscription
 * repeats the checks and the request.
 */
package com.solveren.service.account

import android.os.Bundle
import com.crashlytics.android.Crashlytics
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.solveren.account.Email
import com.solveren.account.FacebookAccessToken
import com.solveren.account.FacebookAccountInfo
import com.solveren.account.FacebookUserId
import com.solveren.service.account.FacebookAccountService.FacebookAccountException.FacebookMissingEmailException
import com.solveren.service.account.FacebookAccountService.FacebookAccountException.FacebookMissingEmailPermissionException
import com.solveren.service.account.FacebookAccountService.FacebookAccountException.FacebookNotLoggedInException
import com.solveren.service.account.FacebookAccountService.FacebookAccountException.FacebookUnknownException
import com.solveren.service.analytics.Event.FACEBOOK_ACCOUNT
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.util.onErrorIfNotDisposed
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAccountService @Inject constructor(
    private val analytics: FirebaseAnalytics) {

    /**
     * Callers can match on the four subtypes to tell the failure cases apart; only the unknown
     * case carries the Graph error, and that error may be null.
     */
    sealed class FacebookAccountException(override val message: String): IllegalStateException(message) {
        class FacebookNotLoggedInException: FacebookAccountException("You need to be logged into Facebook first.")
        class FacebookMissingEmailException: FacebookAccountException("User doesn't have a Facebook email address.")
        class FacebookMissingEmailPermissionException: FacebookAccountException("User didn't give permission to access Facebook email.")
        data class FacebookUnknownException(val error: FacebookRequestError?) : FacebookAccountException("Unknown Exception.")
    }

    val facebookAccount: Single<FacebookAccountInfo>
        get() = Single.create<FacebookAccountInfo> { emitter ->

            val onError: (Throwable) -> Unit = {
                Crashlytics.logException(it)
                emitter.onErrorIfNotDisposed(it)
            }

            val accessToken = AccessToken.getCurrentAccessToken()

            if (accessToken == null) {
                analytics.warnUnsafe(FACEBOOK_ACCOUNT) { mapOf("status" to "notLoggedIn") }
                onError(FacebookNotLoggedInException())
                // Returning stops the lambda here, so no Graph request is sent when there is no
                // token.
                return@create
            }

            // The email permission is checked from the token itself, so a missing grant fails at
            // once without a network call.
            if (!accessToken.permissions.contains("email")) {
                analytics.warnUnsafe(FACEBOOK_ACCOUNT) { mapOf("status" to "noEmailPermission") }
                onError(FacebookMissingEmailPermissionException())
                return@create
            }

            // This callback runs when the request completes, after the create lambda has already
            // returned, so the Single finishes from inside it.
            GraphRequest.newMeRequest(accessToken) { obj, response ->
                var email: String? = null
                if (obj != null) {
                    // The null fallback makes a response without an email field reach the
                    // missing-email branch below.
                    email = obj.optString("email", null)
                } else {
                    // A null response object counts as an unknown failure; if the response or its
                    // error is null, the analytics event gets an empty property map.
                    analytics.warnUnsafe(FACEBOOK_ACCOUNT) { response?.error?.asProperties().orEmpty() }
                    onError(FacebookUnknownException(response?.error))
                    return@newMeRequest
                }

                if (email == null) {
                    analytics.warnUnsafe(FACEBOOK_ACCOUNT) { mapOf("status" to "noEmail") }
                    onError(FacebookMissingEmailException())
                    return@newMeRequest
                }

                analytics.warnUnsafe(FACEBOOK_ACCOUNT) { mapOf("status" to "loggedIn") }
                // The user id and token come from the token checked above, not from the Graph
                // response; only the email is read from the response.
                emitter.onSuccess(FacebookAccountInfo(FacebookUserId(accessToken.userId), FacebookAccessToken(accessToken.token), Email(email)))
            }.apply {
                // Only the email field is requested from the Graph API.
                parameters = Bundle().apply { putString("fields", "email") }
            }.executeAsync()
        }
}
