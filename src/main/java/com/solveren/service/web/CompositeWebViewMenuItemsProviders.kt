/*
 * Presents an injected set of menu providers to the web view screen as one provider. On each call
 * it asks every delegate whether it applies to the given params, and it forwards the call only to
 * delegates that do.
 */
package com.solveren.service.web

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.android.data.WebViewActivityUiController
import com.solveren.android.data.WebViewMenuProviderParams
import javax.inject.Inject

/**
 * The set is provided by injection, and its iteration order decides which delegate sees a selected
 * item first.
 */
class CompositeWebViewMenuItemsProviders @Inject constructor(
    private val delegates: Set<@JvmSuppressWildcards WebViewActivityMenuItemsProvider>
) : WebViewActivityMenuItemsProvider {

    override fun applies(params: WebViewMenuProviderParams): Boolean {
        return delegates.any { it.applies(params) }
    }

    override fun inflateMenu(params: WebViewMenuProviderParams, menu: Menu, inflater: MenuInflater) {
        delegates
            .filter { it.applies(params) }
            .forEach { it.inflateMenu(params, menu, inflater) }
    }

    override fun onMenuItemSelected(
        params: WebViewMenuProviderParams,
        item: MenuItem,
        controller: WebViewActivityUiController
    ): Boolean {
        // Stops at the first applicable delegate that reports the item as handled, so later
        // delegates never see that item; with no applicable delegate the result is false.
        return delegates
            .filter { it.applies(params) }
            .takeIf { it.isNotEmpty() }
            ?.any { it.onMenuItemSelected(params, item, controller) }
            ?: false
    }

    override fun prepareMenuItems(params: WebViewMenuProviderParams, menu: Menu) {
        delegates
            .filter { it.applies(params) }
            .forEach { it.prepareMenuItems(params, menu) }
    }
}
