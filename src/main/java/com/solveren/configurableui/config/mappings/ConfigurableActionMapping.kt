/*
 * Maps an action proto to a ConfigurableAction; only the authenticated web view is handled, and a
 * missing urlPath or any other action gives null.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.actions.ConfigurableAction
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ActionProto

internal fun ActionProto.toDomain(): ConfigurableAction? = when {
  showAuthenticatedWebView != null -> showAuthenticatedWebView?.urlPath?.let { urlPath -> ConfigurableAction.ShowAuthenticatedWebView(urlPath = urlPath) }
  else -> null
}
