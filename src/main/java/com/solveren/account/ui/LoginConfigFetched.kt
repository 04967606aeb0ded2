/*
 * Event carrying the fetched login config's paid and legacy-free user flags.
 */
package com.solveren.account.ui

import com.solveren.ui.architecture.ui.ActionEvent

data class LoginConfigFetched(val isPaidUser: Boolean, val isLegacyFree: Boolean) : ActionEvent
