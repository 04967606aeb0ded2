/*
 * Resolves the sign-up error messages once, at construction. The password message has
 * MIN_PASSWORD_LENGTH formatted into its string argument, so the text shows that number.
 */
package com.solveren.ui.account.signuplogin

import android.content.Context

import com.lorbebex.noom.R

import javax.inject.Inject

class SignUpLoginResourceProvider @Inject constructor(
    context: Context
) {
    companion object {
        const val MIN_PASSWORD_LENGTH = 4
    }

    val invalidEmailError: String = context.getString(R.string.email_sign_in_required_real_email)

    val invalidPasswordError: String = context.getString(R.string.email_sign_in_required_real_password, MIN_PASSWORD_LENGTH)
}
