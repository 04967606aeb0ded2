/*
 * Builds one FieldValidator per field when the object is created, each with a single rule paired
 * with its message from the resource provider. The two validate methods pass the raw text to
 * validateOrError and return its String? result.
 */
package com.solveren.ui.account.signuplogin

import com.solveren.util.FieldValidator
import com.lorbebex.common.android.utils.EmailUtils

import javax.inject.Inject

class SignUpLoginValidator @Inject constructor(
    resourceProvider: SignUpLoginResourceProvider
) {

    private val emailValidator = FieldValidator().apply {
        add(resourceProvider.invalidEmailError) { EmailUtils.isValidEmailAddress(it?.toString()) }
    }

    private val passwordValidator = FieldValidator().apply {
        // Null or blank text fails; otherwise the length must be at least 4, so "abc" fails and
        // "abcd" passes.
        add(resourceProvider.invalidPasswordError) { !it.isNullOrBlank() && it.length >= 4 }
    }

    fun validateEmail(text: CharSequence?): String? = emailValidator.validateOrError(text)

    fun validatePassword(text: CharSequence?): String? = passwordValidator.validateOrError(text)
}
