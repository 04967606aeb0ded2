/*
 * A ShowingUi counts as valid only when both error texts are null.
 */
@file:JvmName("EmailLoginSignUpViewModelKt")

package com.solveren.ui.account.signuplogin

import com.solveren.account.emaillogin.Ui

fun Ui.ShowingUi.isValid(): Boolean {
    return emailError == null && passwordError == null
}
