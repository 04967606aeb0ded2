/*
 * Manages cookies through the process-wide CookieManager. injectAuthCookie builds an
 * autologin_data cookie from the account and token, scoped to a fixed domain, and
 * deleteSessionCookies clears session cookies.
 */
package com.solveren.service.account

import android.content.Context
import android.webkit.CookieManager
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.util.errorInDebugMode
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sets the authentication cookie needed by the website for a logged in user,
 * and deletes the session cookies when there is no logged in user.
 */
@Singleton
class AuthCookieService @Inject constructor(val context: Context) {

    fun deleteSessionCookies() {
        // The null argument means no callback is told when the removal finishes.
        CookieManager.getInstance().removeSessionCookies(null)
    }

    fun injectAuthCookie(account: Account, accessToken: AccessToken) {
        val cookie = buildAuthCookie(account.email.value, account.accessCode.value,
                accessToken.token, DOMAIN)
        // A failure to set the cookie goes to errorInDebugMode and is not thrown to the subscriber
        // in AuthCookieInitializer.
        try {
            CookieManager.getInstance().setCookie(DOMAIN, cookie)
        } catch (e: Exception) {
            errorInDebugMode(e)
        }
    }

    private fun buildAuthCookie(email: String, accessCode: String,
                                accessToken: String, domain: String): String {
        // The cookie has no Expires or Max-Age, so it is a session cookie, which lets
        // deleteSessionCookies remove it on logout.
        return "autologin_data=" + buildAuthCookieBody(email, accessCode, accessToken) +
                "; Domain=$domain"
    }

    /**
     * For email a@b, code X and token T, the body is {"email":"a@b", "accessCode":"X",
     * "accessToken":"T"}.
     */
    private fun buildAuthCookieBody(email: String, accessCode: String, accessToken: String): String =
            "{\"email\":\"$email\", \"accessCode\":\"$accessCode\", \"accessToken\":\"$accessToken\"}"

    companion object {
        private const val DOMAIN = ".webapp.example"
    }
}
