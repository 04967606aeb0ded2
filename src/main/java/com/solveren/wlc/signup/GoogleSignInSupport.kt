package com.solveren.wlc.signup

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solveren.ui.account.auth.GoogleAuthenticator
import com.solveren.ui.account.auth.GoogleAuthenticator.GoogleAccountFetchingResult
import io.reactivex.Single

private const val GOOGLE_SIGN_IN_HOST_TAG = "google_sign_in_host"

/** The signed-in Google account's id, for the sign-in screens written in Java. */
fun googleAccountId(account: GoogleAccountFetchingResult.GoogleAccount): String = account.info.id.value

/** The signed-in Google account's id token. */
fun googleAccountToken(account: GoogleAccountFetchingResult.GoogleAccount): String = account.info.token.value

/** The signed-in Google account's email address. */
fun googleAccountEmail(account: GoogleAccountFetchingResult.GoogleAccount): String = account.info.email.value

/**
 * Starts [authenticator]'s Google sign-in for an activity. GoogleAuthenticator opens the sign-in
 * screen from a fragment, so a headless fragment joins the activity and hands the screen's result
 * back to the authenticator.
 */
fun loginAndFetchAccount(
    activity: FragmentActivity,
    authenticator: GoogleAuthenticator,
): Single<GoogleAccountFetchingResult> {
    val fragmentManager = activity.supportFragmentManager
    val host = fragmentManager.findFragmentByTag(GOOGLE_SIGN_IN_HOST_TAG) as? GoogleSignInHostFragment
        ?: GoogleSignInHostFragment().also {
            fragmentManager.beginTransaction().add(it, GOOGLE_SIGN_IN_HOST_TAG).commitNow()
        }
    host.authenticator = authenticator
    return authenticator.loginAndFetchAccount(host, false)
}

/** The view-less fragment that opens the Google sign-in screen and receives its result. */
class GoogleSignInHostFragment : Fragment() {
    var authenticator: GoogleAuthenticator? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        authenticator?.onActivityResult(requestCode, resultCode, data)
    }
}
