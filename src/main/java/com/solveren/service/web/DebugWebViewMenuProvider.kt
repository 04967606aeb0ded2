/*
 * Supplies a debug menu for the web view screen. Its one handled action clears all cookies and the
 * web view cache, then closes the screen.
 */
package com.solveren.service.web

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.android.data.WebViewActivityUiController
import com.solveren.android.data.WebViewMenuProviderParams
import com.lorbebex.noom.R
import javax.inject.Inject

class DebugWebViewMenuProvider @Inject constructor(private val context: Context) : WebViewActivityMenuItemsProvider {
    /**
     * Always false, so the composite provider never inflates this menu or dispatches selections to
     * it.
     */
    override fun applies(params: WebViewMenuProviderParams): Boolean {
        return false
    }

    override fun inflateMenu(params: WebViewMenuProviderParams, menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.debug_webview_menu, menu)
    }

    override fun onMenuItemSelected(
        params: WebViewMenuProviderParams,
        item: MenuItem,
        controller: WebViewActivityUiController
    ): Boolean {
        if (item.itemId == R.id.webview_action_clear_storage) {
            CookieSyncManager.createInstance(context).sync()
            val cookieManager = CookieManager.getInstance()
            // Passing null means no callback is told when removal finishes; flush then writes the
            // cookie store to persistent storage.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            (params.webView)?.clearCache(true)
            // Closes the screen after the clear and returns true so the item counts as handled;
            // any other item id returns false, leaving it for other providers.
            controller.close()
        } else {
            return false
        }
        return true
    }
}
