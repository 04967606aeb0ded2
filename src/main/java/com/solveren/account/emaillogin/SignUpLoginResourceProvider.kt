/*
 * Resolves the two validation messages once, at construction; the password message is formatted
 * with MIN_PASSWORD_LENGTH.
 */
package com.solveren.account.emaillogin

import android.content.Context
import com.solveren.account.flow.R
import javax.inject.Inject

class SignUpLoginResourceProvider @Inject constructor(context: Context) {
  val invalidEmailError: String = context.getString(R.string.email_sign_in_required_real_email)
  val invalidPasswordError: String = context.getString(R.string.email_sign_in_required_real_password, MIN_PASSWORD_LENGTH)

  companion object {
    // SignUpLoginValidator's password rule reads this constant too, so the message and the check
    // use the same minimum.
    const val MIN_PASSWORD_LENGTH = 4
  }
}
