/*
 * Builds one cookie named autologin_data and stores it in the WebView CookieManager for a fixed
 * domain. The cookie's value is a JSON object. It always holds the account's email, access code
 * and access token. It also holds device and app properties, but only when the provider is
 * initialized. injectAuthCookie builds the JSON through the two private helpers and then sets the
 * cookie. deleteSessionCookies clears session cookies on its own.
 */
package com.solveren.account

import android.content.Context
import android.webkit.CookieManager
import com.solveren.analytics.internal.MMPPropertiesProvider
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class AuthCookieService @Inject constructor(val context: Context,
        val mmpPropertiesProvider: MMPPropertiesProvider,
        val parameters: Parameters) {

    private fun addAuthCookieBody(json: JSONObject,
            email: String,
            accessCode: String,
            accessToken: String) {
        json.put("email", email)
        json.put("accessCode", accessCode)
        json.put("accessToken", accessToken)
    }

    private fun addMmpPropertiesCookie(json: JSONObject) {
        // If the provider isn't initialized, every device field is skipped, so the cookie holds
        // only the three credential keys.
        if (!mmpPropertiesProvider.isInitialized) return
        json.put("platform", mmpPropertiesProvider.platform.name)
        json.put("packageId", mmpPropertiesProvider.packageName)
        json.put("deviceIP", mmpPropertiesProvider.ip.value)
        json.put("idForAdvertiser", mmpPropertiesProvider.googleId)
        json.put("androidId", mmpPropertiesProvider.androidId)
        json.put("appSetId", mmpPropertiesProvider.appSetId)
        json.put("osVersion", mmpPropertiesProvider.osVersion)
        json.put("appVersion", mmpPropertiesProvider.appVersion)
        json.put("customUserId", mmpPropertiesProvider.customerUserId.value)
        json.put("limitDataSharing",
            mmpPropertiesProvider.limitDataSharing)
    }

    private fun buildAuthCookie(
            email: String,
            accessCode: String,
            accessToken: String,
            domain: String,
    ): String {
        val json = JSONObject()
        addAuthCookieBody(json, email, accessCode, accessToken)
        addMmpPropertiesCookie(json)
        // There is no Expires or Max-Age attribute, so this is a session cookie, which
        // removeSessionCookies clears.
        return "autologin_data=$json; Domain=${domain}"
    }

    fun deleteSessionCookies() {
        // With a null callback, the removal runs asynchronously and gives no completion signal.
        CookieManager.getInstance().removeSessionCookies(null)
    }

    fun injectAuthCookie(account: Account, accessToken: AccessToken) {
        val cookie = buildAuthCookie(
                account.email.value,
                account.accessCode.value,
                accessToken.token,
                DOMAIN,
        )
        // A failure in setCookie is logged and swallowed, so the caller can't tell that the cookie
        // was not set.
        try {
            CookieManager.getInstance().setCookie(DOMAIN, cookie)
        } catch (e: Exception) {
            NoomLogger.log(e)
        }
    }

    companion object {
        /**
         * Used both as the setCookie URL and as the cookie's Domain attribute.
         */
        private const val DOMAIN = ".app.example"
    }
}
