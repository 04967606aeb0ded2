/*
 * Lists the actions the email and login-link screen can emit as one sealed type, so a `when` over
 * them can be checked for exhaustiveness; only password login carries data.
 */
package com.solveren.account.flow.login

sealed interface EmailAndLoginLinkScreenAction {
    data class EmailLogIn(val password: String): EmailAndLoginLinkScreenAction
    object EmailLoginLink: EmailAndLoginLinkScreenAction
    object EmailLoginLinkAfterAuthFailed: EmailAndLoginLinkScreenAction
    object TryAgain: EmailAndLoginLinkScreenAction
    object Back: EmailAndLoginLinkScreenAction
    object TryAnotherPassword: EmailAndLoginLinkScreenAction
    object CreateNewAccount: EmailAndLoginLinkScreenAction
    object FacebookLogIn: EmailAndLoginLinkScreenAction
    object GoogleLogIn: EmailAndLoginLinkScreenAction
    object TryDifferentAccount: EmailAndLoginLinkScreenAction
}
