/*
 * Runs a Facebook login from a fragment and exposes its outcome as an RxJava Single. Subscribing
 * registers a callback on the shared LoginManager, and that callback completes a SingleSubject.
 * The hosting screen must forward its activity results through onActivityResult so the callback
 * manager can deliver the login outcome.
 */
package com.solveren.ui.account.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.solveren.logger.NoomLogger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject

class FacebookAuthenticator {
    private val subject: SingleSubject<FacebookLoginResult> = SingleSubject.create()

    fun loginAndFetchAccount(
        fragment: Fragment,
        signOutBeforehand: Boolean
    ): Single<FacebookLoginResult> {
        return subject
            .doOnSubscribe {
                callbackManager = CallbackManager.Factory.create()
                val loginManager: LoginManager = LoginManager.getInstance()
                loginManager
                    .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            subject.onSuccess(FacebookLoginResult.LoginResultData(loginResult))
                        }

                        override fun onCancel() {
                            // A cancelled login is emitted as a success value, so subscribers tell
                            // it apart from a failure without an error handler.
                            subject.onSuccess(FacebookLoginResult.UserCancelled)
                        }

                        override fun onError(error: FacebookException) {
                            NoomLogger.log(error)
                            subject.onError(error)
                        }
                    })
                // Clears the current Facebook session before the new login request is made.
                if (signOutBeforehand) {
                    loginManager.logOut()
                }
                loginManager.logInWithReadPermissions(fragment, listOf("email"))
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    sealed class FacebookLoginResult {
        object UserCancelled : FacebookLoginResult()
        data class LoginResultData(val loginResult: LoginResult) : FacebookLoginResult()
    }

    private var callbackManager: CallbackManager? = null
    /**
     * Returns null until a subscription has created the callback manager. After that, it returns
     * the manager's answer on whether it handled the result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean? {
        return callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
