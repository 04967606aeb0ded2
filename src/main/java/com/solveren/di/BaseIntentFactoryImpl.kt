package com.solveren.di

import android.content.Context
import android.content.Intent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.data.WebViewTitle
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

/**
 * Builds intents via the injected launcher; the URL goes to createIntentFromUrl unchanged, a page
 * without the header opens with no title bar, and coach launches use HostActivityLauncher.
 */
class BaseIntentFactoryImpl(private val webViewActivityLauncher: WebViewActivityLauncher) : BaseIntentFactory {

    override fun getIntentForUrl(context: Context, url: String, showHeader: Boolean): Intent {
        return webViewActivityLauncher.createIntentFromUrl(context, url, if (showHeader) WebViewTitle.FromHtml else WebViewTitle.None)
    }

    override fun getIntentToLaunchCoach(context: Context): Intent {
        return HostActivityLauncher.getIntentToLaunchHost(context)
    }
}
