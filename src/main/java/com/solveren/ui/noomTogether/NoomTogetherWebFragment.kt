/*
 * Shows a web page whose URL comes from the hosting activity's Intent extra, with JavaScript, DOM
 * storage and a clipboard bridge turned on. A back callback registered on attach goes back in the
 * page history when it can and otherwise finishes the activity.
 */
package com.solveren.ui.noomTogether

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.solveren.util.injector
import com.lorbebex.common.android.uiutils.CopyToClipboardInterface

import external.com.android.internal.ui.WebViewFragment

class NoomTogetherWebFragment : WebViewFragment() {

  override fun onAttach(context: Context) {
    context.injector().inject(this)
    super.onAttach(context)
    requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
  }

  @SuppressLint
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.addJavascriptInterface(CopyToClipboardInterface(webView.context), "NativeAndroid")

    // If the activity has no URL extra, the method returns and no page is loaded.
    webView.loadUrl(activity?.intent?.extras?.getString("EXTRA_URL") ?: return)
  }

  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (webView != null && webView.hasFocus() && webView.canGoBack()) {
        webView.goBack()
      } else {
        activity?.finish()
      }
    }
  }
}
