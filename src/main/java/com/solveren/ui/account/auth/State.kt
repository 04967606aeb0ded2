/*
 * Root of the auth states; every state exposes a RequestMode.
 */
package com.solveren.ui.account.auth

import com.solveren.account.RequestMode

sealed class State(open val requestMode: RequestMode)
