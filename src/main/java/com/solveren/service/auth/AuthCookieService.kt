/*
 * Writes an autologin_data cookie for one fixed domain into the WebView CookieManager.
 * injectAuthCookie reads AccountSettings and acts only when email, access code and access token
 * are all present; it then builds a JSON-style body, sets the cookie and flushes it.
 * injectEmptyCookie overwrites the same cookie with an empty value.
 */
package com.solveren.service.auth

import android.content.Context
import android.webkit.CookieManager

import com.solveren.android.accounts.AccountSettings

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthCookieService @Inject constructor(
  val context: Context
) {

  /**
   * @return auth cookie in the format: `autologin_data={"email":"…", "accessCode":"…", "accessToken":"…"}; Domain=<domain>`
   */
  private fun buildAuthCookie(email: String, accessCode: String, accessToken: String, domain: String): String =
    "autologin_data=${buildAuthCookieBody(email, accessCode, accessToken)}; Domain=$domain"

  private fun buildAuthCookieBody(email: String, accessCode: String, accessToken: String) =
    "{\"email\":\"$email\", \"accessCode\":\"$accessCode\", \"accessToken\":\"$accessToken\"}"

  /**
   * @return empty auth cookie in the format: `autologin_data=; Domain=<domain>`
   */
  private fun buildEmptyCookie(domain: String) =
    "autologin_data=; Domain=$domain"

  /**
   * Does nothing when the user is not fully signed in, so any cookie already stored stays as it
   * was.
   */
  fun injectAuthCookie() {
    val accountSettings = AccountSettings(context)

    ifAuthenticated(accountSettings) { email, accessCode, accessToken ->
      val cookie = buildAuthCookie(email, accessCode, accessToken, DOMAIN)
      val cookieManager = CookieManager.getInstance()
      cookieManager.setCookie(DOMAIN, cookie)
      // flush writes the cookie to persistent storage rather than leaving it only in memory.
      cookieManager.flush()
    }
  }

  fun injectEmptyCookie() {
    val cookieManager = CookieManager.getInstance()
    // Uses the same cookie name and domain as the auth cookie, so this replaces its value with an
    // empty one.
    cookieManager.setCookie(DOMAIN, buildEmptyCookie(DOMAIN))
    cookieManager.flush()
  }

  private inline fun ifAuthenticated(
    accountSettings: AccountSettings,
    block: (email: String, accessCode: String, accessToken: String) -> Unit
  ) {
    if (accountSettings.accessToken == null || accountSettings.account == null) {
      // NPE preventer
      return
    }

    // A null email, access code or token at any level returns here without calling block.
    val email = accountSettings.account?.email?.value ?: return
    val accessCode = accountSettings.account?.accessCode?.value ?: return
    val accessToken = accountSettings.accessToken?.token ?: return

    block.invoke(email, accessCode, accessToken)
  }

  companion object {

    private const val DOMAIN = ".auth.example"
  }
}
