/*
 * Hooks a provider implements to add, prepare and handle options-menu items for the web view
 * activity, given its intent, context and WebView. Every method has a no-op default, with applies
 * and onMenuItemSelected returning false, so implementations override only what they need.
 */
package com.solveren.android.data

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface WebViewActivityMenuItemsProvider {
  @Suppress("MemberVisibilityCanBePrivate")
  companion object {
    /**
     * Prefers the intent data URI, then the "com.lorbebex.extra.weblink" extra; null if neither is set.
     */
    fun Intent.webUrl(): Uri? =
      data ?: getStringExtra("com.lorbebex.extra.weblink")?.let(Uri::parse)
  }

  fun inflateMenu(
    params: WebViewMenuProviderParams,
    menu: Menu,
    inflater: MenuInflater,
  ): Unit = Unit

  fun prepareMenuItems(params: WebViewMenuProviderParams, menu: Menu): Unit = Unit

  fun applies(params: WebViewMenuProviderParams): Boolean = false

  fun onMenuItemSelected(
    params: WebViewMenuProviderParams,
    item: MenuItem,
    controller: WebViewActivityUiController,
  ): Boolean = false
}
