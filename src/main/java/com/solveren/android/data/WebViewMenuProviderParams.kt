/*
 * Bundles the intent, context and nullable WebView passed to every menu-provider method.
 */
package com.solveren.android.data

import android.content.Context
import android.content.Intent
import android.webkit.WebView

data class WebViewMenuProviderParams(
  val intent: Intent,
  val context: Context,
  val webView: WebView?,
)
