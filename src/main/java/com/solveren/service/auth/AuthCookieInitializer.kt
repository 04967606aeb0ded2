/*
 * Runs as an AppInitializer and has AuthCookieService write the signed-in user's autologin cookie
 * into the WebView cookie store.
 */
package com.solveren.service.auth

import com.solveren.di.AppInitializer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthCookieInitializer @Inject constructor(
  private val authCookieService: AuthCookieService
) : AppInitializer() {

  override fun initialize() {
    authCookieService.injectAuthCookie()
  }
}
