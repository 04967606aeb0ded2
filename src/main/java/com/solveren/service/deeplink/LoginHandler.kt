/*
 * Turns a login deeplink into an account-flow intent for a user with no account state. canHandle
 * reads the authType and email params into LoginData, and handleInternal maps that LoginData to
 * the email login, login options or auth-type launcher intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.UserStateService
import com.solveren.account.ui.AuthType
import com.solveren.service.deeplink.DeeplinkData.LoginData
import com.solveren.ui.account.AccountFlowLauncherService

@VisibleForTesting
internal class LoginHandler(
  context: Context,
  private val userState: UserStateService.UserState,
  private val accountFlowLauncherService: AccountFlowLauncherService
) : DeeplinkHandler<LoginData>(context) {

  /**
   * Only EmailPassword pre-fills the email; Facebook and Google reach the else branch. For
   * example, a null authType with showOptions true yields loginOptionsIntent().
   */
  override suspend fun handleInternal(data: LoginData): Intent? {
    return when (data.authType) {
        // pre-fill the email if present
      is AuthType.EmailPassword -> accountFlowLauncherService.loginWithEmailIntent((data.authType as AuthType.EmailPassword).info.email.value)
        // navigate to option selection screen if requested, otherwise to the email login screen
      null -> if (data.showOptions) {
        accountFlowLauncherService.loginOptionsIntent()
      } else {
        accountFlowLauncherService.loginWithEmailIntent(null)
      }
      else -> accountFlowLauncherService.loginWithAuthTypeIntent(data.authType)
    }
  }

  override suspend fun canHandle(params: DeeplinkParams): LoginData? {
    val opensLoginPage = params.containsOpenAction(DeeplinkActions.LOGIN)
    // A logged-in user gets null even when the login action is present.
    if (opensLoginPage && userState == UserStateService.UserState.NoUser) {
      val authType = params[AUTH_TYPE_KEY]

      // An authType value that matches no branch falls out of the when to the final return null.
      when (authType) {
        null -> {
          val email = params[EMAIL_KEY]
          val authType = email?.let { AuthType.EmailPassword(EmailAuthInfo(Email(it), Password(""))) }
          // An email param gives an EmailPassword auth with showOptions false, so the email screen
          // opens pre-filled; with no email, authType is null and showOptions true, so the options
          // screen opens.
          return LoginData(authType = authType, showOptions = email == null)
        }
        NOOM_AUTH -> {
          // showOptions is always false here, so a missing email opens the email login screen
          // without a pre-filled email instead of the options screen.
          val email = params[EMAIL_KEY]?.let { AuthType.EmailPassword(EmailAuthInfo(Email(it), Password(""))) }
          return LoginData(authType = email, showOptions = false)
        }
        FACEBOOK_AUTH -> {
          return LoginData(authType = AuthType.Facebook, showOptions = false)
        }
        GOOGLE_AUTH,
        GOOGLE_PLUS_AUTH -> {
          return LoginData(authType = AuthType.Google, showOptions = false)
        }
      }
    }
    return null
  }

  private companion object {
    const val AUTH_TYPE_KEY = "authType"
    const val NOOM_AUTH = "NOOM"
    const val FACEBOOK_AUTH = "FACEBOOK"
    const val GOOGLE_AUTH = "GOOGLE"
    const val GOOGLE_PLUS_AUTH = "GOOGLE_PLUS"
    const val EMAIL_KEY = "email"
  }
}
