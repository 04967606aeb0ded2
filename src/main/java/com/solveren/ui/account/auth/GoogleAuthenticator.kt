/*
 * Runs Google Sign-In from a Fragment and delivers the outcome through one RxJava SingleSubject.
 * Subscribing to the Single from loginAndFetchAccount builds a sign-in client and launches the
 * sign-in activity. The host must forward its onActivityResult here, where the returned account is
 * checked and the subject completes with account info, a cancellation, or a GoogleAuthException. A
 * SingleSubject keeps only its first outcome, so each instance yields one result.
 */
package com.solveren.ui.account.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.solveren.account.Email
import com.solveren.account.GoogleAccountId
import com.solveren.account.GoogleAccountInfo
import com.solveren.account.GoogleAccountToken
import com.lorbebex.noom.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject

class GoogleAuthenticator {
    /**
     * The two successful outcomes; failures travel through the Single's error channel instead.
     */
    sealed class GoogleAccountFetchingResult {
        data class GoogleAccount(val info: GoogleAccountInfo): GoogleAccountFetchingResult()
        object UserCancelled: GoogleAccountFetchingResult()
    }
    /**
     * Wraps each failure this class reports: either an ApiException or an IllegalStateException
     * for a missing account field.
     */
    data class GoogleAuthException(val throwable: Throwable): Exception(throwable)

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the sign-in activity.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001
    }

    /**
     * Links the activity launch to the later activity result; a subscriber arriving after
     * completion still receives the stored outcome.
     */
    private val subject: SingleSubject<GoogleAccountFetchingResult> = SingleSubject.create()

    private fun configureGoogleSignInClient(context: Context, signOutBeforehand: Boolean): GoogleSignInClient {
        // Asks for an ID token for the resource web client id, plus the email; onActivityResult
        // rejects an account lacking either.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(context, gso)

        // The sign-out task is started but not awaited, and the client is returned at once.
        if (signOutBeforehand) {
            client.signOut()
        }

        return client
    }

    private fun reportError(e: Throwable) {
        subject.onError(GoogleAuthException(throwable = e))
    }

    private fun reportMessage(message: String) {
        reportError(IllegalStateException(message))
    }

    fun loginAndFetchAccount(
        fragment: Fragment,
        signOutBeforehand: Boolean
    ): Single<GoogleAccountFetchingResult> {
        // The launch sits in doOnSubscribe, so it runs on each subscription, on the main thread
        // because of subscribeOn. The Single emits only once onActivityResult completes the
        // subject.
        return subject
            .doOnSubscribe {
                // Throwing here reaches the subscriber as onError before requireContext could
                // throw.
                if (fragment.context == null) {
                    throw IllegalStateException("Fragment context must not be null")
                }

                fragment.apply {
                    val client = configureGoogleSignInClient(fragment.requireContext(), signOutBeforehand)

                    startActivityForResult(client.signInIntent, RC_GOOGLE_SIGN_IN)
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Other request codes, and result codes other than OK or CANCELED, leave the subject
     * untouched.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                val googleAccount = try {
                    // getResult rethrows the task's ApiException, which is sent to the error
                    // channel.
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    reportError(e)
                    return
                }

                if (googleAccount == null) {
                    reportMessage("Missing Google account object.")
                    return
                }
                // Each required field becomes a typed wrapper, and the first null one ends the
                // method with an error. A success therefore always carries an id, a token and an
                // email.
                val googleId = googleAccount.id?.let { GoogleAccountId(it) } ?: run {
                    reportMessage("Missing Google id")
                    return
                }
                val googleToken = googleAccount.idToken?.let { GoogleAccountToken(it) } ?: run {
                    reportMessage("Missing Google idToken")
                    return
                }
                val email = googleAccount.email?.let { Email(it) } ?: run {
                    reportMessage("Missing Google email")
                    return
                }

                subject.onSuccess(
                    GoogleAccountFetchingResult.GoogleAccount(
                        GoogleAccountInfo(googleId, googleToken, email)
                    )
                )
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancellation is emitted as a success value, not as an error.
                subject.onSuccess(GoogleAccountFetchingResult.UserCancelled)
            }
        }
    }
}
