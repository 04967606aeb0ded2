/*
 * Lists the states of an email sign-up and login flow: an editable form with field and auth
 * errors, validation or email continuation in progress, finishing sign-up, and error or link-sent
 * outcomes.
 */
package com.solveren.account.emaillogin

import com.solveren.account.AuthError
import com.solveren.account.EmailAuthInfo
import com.solveren.account.flow.data.LoginLinkSendingError

sealed class Ui : State() {
  data class ShowingUi(
    val email: String? = null,
    val password: String? = null,
    val emailError: String? = null,
    val passwordError: String? = null,
    val authError: AuthError? = null
  ) : Ui() {
    /**
     * True only when neither field error is set; authError does not affect it.
     */
    val isValid: Boolean
      get() = emailError == null && passwordError == null
  }

  /**
   * Unlike ShowingUi, whose fields may be null, this case requires a non-null email and password.
   */
  data class Validating(val email: String, val password: String) : Ui()

  data class ValidatingEmail(val email: String) : Ui()

  data class ContinuingWithEmail(val email: String) : Ui()

  data class FinishingSignUp(val info: EmailAuthInfo) : Ui()
  data class UnknownError(val t: Throwable) : Ui()
  data class LoginLinkError(val error: LoginLinkSendingError) : Ui()
  data class LoginLinkSent(val email: String) : Ui()
}
