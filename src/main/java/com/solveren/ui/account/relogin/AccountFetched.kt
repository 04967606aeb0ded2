/*
 * Carries an account lookup result, which may be null, as an action event.
 */
package com.solveren.ui.account.relogin

import com.solveren.account.Account
import com.solveren.ui.architecture.ui.ActionEvent

data class AccountFetched(val account: Account?) : ActionEvent
