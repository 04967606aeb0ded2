/*
 * Bridges OkHttp's CookieJar to the WebView's CookieManager so both clients see the same cookies.
 */
package com.solveren.android.content

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar(private val systemCookies: CookieManager = CookieManager.getInstance()) :
  CookieJar {
  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    for (cookie in cookies) {
      systemCookies.setCookie(url.toString(), cookie.toString())
    }
  }

  /**
   * Splits the manager's "; "-joined header back into cookies, dropping pieces Cookie.parse
   * rejects; an absent header gives an empty list.
   */
  override fun loadForRequest(url: HttpUrl): List<Cookie> =
    systemCookies.getCookie(url.toString())?.split("; ")?.mapNotNull { Cookie.parse(url, it) }
      ?: emptyList()
}
