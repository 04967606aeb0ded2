package com.lorbebex.noom.trainer.goals.kotlin

import android.content.Context
import android.content.Intent

import androidx.annotation.CheckResult

import com.solveren.android.data.WebViewTitle
import com.solveren.android.navigation.WebViewEnterExitEvents
import com.lorbebex.noom.NoomSchemaUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewActivityLauncher @Inject constructor() {

  /** Create an intent starting [WebViewActivity] with [url] in [context].
   *
   * @param context Context to create intent from.
   * @param url Link to open; it is normalized before use.
   * @param title Title for the web view.
   * @param injectClipboardCopyJSInterface If true the webview will allow the clipper function to work
   * @param enterAndExitEvents Custom [WebViewEnterExitEvents].
   *
   * @return typed [Intent] that can be started using [Context.startActivity].
   */
  @CheckResult
  @JvmOverloads
  fun createIntentFromUrl(
      context: Context,
      url: String,
      title: WebViewTitle = WebViewTitle.FromHtml,
      injectClipboardCopyJSInterface: Boolean = false,
      enterAndExitEvents: WebViewEnterExitEvents? = null
  ): Intent {
    // The URL is normalized here, so both the URL extra and the intent data hold the normalized
    // form.
    return WebViewActivityTypedIntent.create(
            context,
            NoomSchemaUtils.normalize(url),
            title,
            injectClipboardCopyJSInterface,
            enterAndExitEvents).intent
  }

  /**
   * Opens the page with the defaults only: the title comes from the HTML, there is no clipboard JS
   * interface and there are no custom enter/exit events.
   */
  fun startWebViewActivity(context: Context, url: String) {
    context.startActivity(createIntentFromUrl(context, url))
  }
}
