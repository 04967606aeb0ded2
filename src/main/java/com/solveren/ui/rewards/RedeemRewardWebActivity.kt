/*
 * Shows the reward-redemption web page in a WebViewActivity. Its controller comes from the
 * injected assisted factory. Back navigation walks the page's web history before leaving. intent()
 * builds the launching Intent with the URL, request headers and a document-derived title.
 */
package com.solveren.ui.rewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.data.WebViewTitle
import com.solveren.util.injector
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import javax.inject.Inject

class RedeemRewardWebActivity : WebViewActivity() {

    @Inject
    lateinit var redeemRewardWebViewControllerFactory: RedeemRewardWebViewControllerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. The lateinit factory is then set before any
        // base-class code that onCreate reaches calls createController, since reading it unset
        // would throw.
        this.injector().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createController(): WebViewActivityController {
        return redeemRewardWebViewControllerFactory.create(this)
    }

    override fun onBackPressed() {
        // Back goes one page back while the WebView has history, and only falls through to the
        // default behaviour once it has none.
        if (controller.layoutHelper.webView.canGoBack()) {
            controller.layoutHelper.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun intent(context: Context, url: String, headers: Map<String, String>): Intent {
            return WebViewActivityTypedIntent(
                Intent(context, RedeemRewardWebActivity::class.java)
            ).apply {
                this.url = url
                this.headers = headers
                // The title is taken from the loaded page rather than passed in.
                this.title = WebViewTitle.FromDocument
            }.intent
        }
    }
}
