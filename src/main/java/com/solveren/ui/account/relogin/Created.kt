/*
 * Event sent once at store creation; the reducer leaves the state unchanged.
 */
package com.solveren.ui.account.relogin

import com.solveren.ui.architecture.ui.ActionEvent

data object Created: ActionEvent
