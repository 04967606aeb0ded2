/*
 * Sealed set of actions that buttons can trigger when clicked.
 */
package com.solveren.configurableui.actions

sealed interface ConfigurableAction {
    data class ShowAuthenticatedWebView(val urlPath: String) : ConfigurableAction
}
