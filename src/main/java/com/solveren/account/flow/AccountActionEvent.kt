/*
 * Sealed set of account flow user actions: choosing login or choosing signup.
 */
package com.solveren.account.flow

import com.solveren.ui.architecture.ui.ActionEvent

sealed interface AccountActionEvent: ActionEvent {

    object LoginSelected : AccountActionEvent

    object SignupSelected : AccountActionEvent
}
