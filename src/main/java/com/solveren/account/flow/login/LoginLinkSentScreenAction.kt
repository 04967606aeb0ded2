/*
 * Lists the user actions reported by the login-link-sent screen, which LoginLinkSentFragment maps
 * to analytics events and navigation.
 */
package com.solveren.account.flow.login

sealed interface LoginLinkSentScreenAction {
  object OpenEmail : LoginLinkSentScreenAction

  object Back : LoginLinkSentScreenAction

  object LoginLinkSentAgainDialogContactSupport : LoginLinkSentScreenAction

  object LoginLinkSentAgainDialogOpenEmail : LoginLinkSentScreenAction

  object LoginLinkSentAgainDialogShown : LoginLinkSentScreenAction

  /**
   * The fragment requests a new login link for this email.
   */
  data class EmailAnotherLoginLink(val email: String) : LoginLinkSentScreenAction
}
