/*
 * Builds one FieldValidator per field, each holding a single rule paired with its message from
 * SignUpLoginResourceProvider. The two public methods hand the input to validateOrError on the
 * matching validator.
 */
package com.solveren.account.emaillogin

import com.solveren.util.FieldValidator
import com.lorbebex.common.android.utils.EmailUtils
import javax.inject.Inject

class SignUpLoginValidator @Inject constructor(resourceProvider: SignUpLoginResourceProvider) {
  private val emailValidator = FieldValidator().apply {
    add(resourceProvider.invalidEmailError) {
      // The input is turned into a String first, and a null input stays null.
      EmailUtils.isValidEmailAddress(it?.toString())
    }
  }

  private val passwordValidator = FieldValidator().apply {
    add(resourceProvider.invalidPasswordError) {
      // Null, blank or too-short input fails. With a minimum of 4, "abc" fails and "abcd" passes.
      !(it == null || it.isBlank() || it.length < SignUpLoginResourceProvider.MIN_PASSWORD_LENGTH)
    }
  }

  fun validateEmail(text: CharSequence?): String? = emailValidator.validateOrError(text)

  fun validatePassword(text: CharSequence?): String? = passwordValidator.validateOrError(text)
}
