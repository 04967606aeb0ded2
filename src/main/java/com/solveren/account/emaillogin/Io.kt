/*
 * A State subtype for pending work, such as sending a login link.
 */
package com.solveren.account.emaillogin

sealed class Io : State() {
    data class SendingLoginLink(val email: String): Io()
}
