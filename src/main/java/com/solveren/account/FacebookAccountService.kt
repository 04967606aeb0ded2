/*
 * Turns the stored Facebook login into a FacebookAccountInfo: it checks the access token and its
 * email permission, then asks the Graph API for the email. The work runs inside a Single, so it
 * starts only on subscription, once per subscriber; each outcome reports a status to analytics and
 * each failure goes through emitError.
 */
package com.solveren.account

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.solveren.logger.NoomLogger
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAccountService @Inject constructor(private val analytics: FirebaseAnalytics) {

    /**
     * Sealed so callers can handle each failure exhaustively; all of them extend
     * IllegalStateException.
     */
    sealed class FacebookAccountException(override val message: String) : IllegalStateException(message) {
        class FacebookMissingEmailException : FacebookAccountException("User doesn't have a Facebook email address.")

        class FacebookMissingEmailPermissionException :
            FacebookAccountException("User didn't give permission to access Facebook email.")

        class FacebookNotLoggedInException : FacebookAccountException("You need to be logged into Facebook first.")
        data class FacebookUnknownException(val error: FacebookRequestError?) :
            FacebookAccountException("Unknown Exception.")
    }

    fun getFacebookAccount(): Single<FacebookAccountInfo> {
        return Single.create { emitter ->
            val accessToken = AccessToken.getCurrentAccessToken()
            if (accessToken == null) {
                log("notLoggedIn")
                emitError(emitter, FacebookAccountException.FacebookNotLoggedInException())
                return@create
            }
            // A token without the email permission is rejected locally, before any Graph request
            // is made.
            if (!accessToken.permissions.contains("email")) {
                log("noEmailPermission")
                emitError(emitter, FacebookAccountException.FacebookMissingEmailPermissionException())
                return@create
            }
            GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                if (jsonObject == null) {
                    // A null body means the request failed, so the Graph error's properties are
                    // reported, or an empty map when the response or its error is null.
                    analytics.warnUnsafe(Event.FACEBOOK_ACCOUNT) {
                        response?.error?.asProperties() ?: emptyMap()
                    }
                    emitError(
                        emitter, FacebookAccountException.FacebookUnknownException(
                            response?.error
                        )
                    )
                    return@newMeRequest
                }
                // The null fallback turns an absent email key into null, which is reported as a
                // missing email rather than as an unknown error.
                val email = jsonObject.optString("email", null)
                if (email == null) {
                    log("noEmail")
                    emitError(emitter, FacebookAccountException.FacebookMissingEmailException())
                    return@newMeRequest
                }
                log("loggedIn")
                emitter.onSuccess(
                    FacebookAccountInfo(
                        FacebookUserId(accessToken.userId),
                        FacebookAccessToken(accessToken.token),
                        Email(email)
                    )
                )
            }.run {
                // Only the email field is requested, because the user id and token come from the
                // access token itself.
                Bundle().apply {
                    putString("fields", "email")
                }.let { bundle -> parameters = bundle }
                executeAsync()
            }
        }
    }

    private fun log(status: String) {
        analytics.warnUnsafe(Event.FACEBOOK_ACCOUNT) { mapOf("status" to status) }
    }

    private fun emitError(emitter: SingleEmitter<FacebookAccountInfo>, e: Throwable) {
        NoomLogger.log(e)
        // tryOnError does nothing if the Single was already disposed, instead of routing the
        // exception to the global RxJava error handler.
        emitter.tryOnError(e)
    }
}
