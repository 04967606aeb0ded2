/*
 * Turns a submitted email and password into a ShowingUi state that holds both raw values plus
 * their results from the injected SignUpLoginValidator.
 */
package com.solveren.ui.account.signuplogin

import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.SignUpLoginValidator
import com.solveren.account.emaillogin.Ui
import javax.inject.Inject

class EmailLoginSignUpMapper @Inject constructor(
    private val validator: SignUpLoginValidator
) {

    /**
     * Validates on every call: email first, then password, in argument order.
     */
    fun mapDataSubmittedToShowingUi(dataSubmitted: Event.DataSubmitted): Ui.ShowingUi =
        Ui.ShowingUi(
            dataSubmitted.email,
            dataSubmitted.password,
            validator.validateEmail(dataSubmitted.email),
            validator.validatePassword(dataSubmitted.password),
        )
}
