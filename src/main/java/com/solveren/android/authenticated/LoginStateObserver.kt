/*
 * Exposes the current LoginState as a StateFlow, which always holds a value.
 */
package com.solveren.android.authenticated

import kotlinx.coroutines.flow.StateFlow

interface LoginStateObserver {
    val loginState: StateFlow<LoginState>
}
