/*
 * Lists the choices a user can make on the email-focused login options screen; only the two data
 * classes carry an email string for the action to use.
 */
package com.solveren.account.flow.login

sealed interface EmailFocusedLoginOptionsScreenAction {
  object UpidSignUp : EmailFocusedLoginOptionsScreenAction

  object GoogleLogIn : EmailFocusedLoginOptionsScreenAction

  object FacebookLogIn : EmailFocusedLoginOptionsScreenAction

  object CreateNewAccount : EmailFocusedLoginOptionsScreenAction

  object Back : EmailFocusedLoginOptionsScreenAction

  data class EmailLoginLink(val email: String) : EmailFocusedLoginOptionsScreenAction

  data class ContinueWithEmail(val email: String) : EmailFocusedLoginOptionsScreenAction
}
