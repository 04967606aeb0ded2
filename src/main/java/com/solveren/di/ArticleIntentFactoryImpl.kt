/*
 * Builds the intent that opens an article URL by delegating to WebViewActivityLauncher, passing
 * WebViewTitle.FromHtml as the title setting.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent

import com.solveren.android.data.WebViewTitle
import com.solveren.articlereader.ArticleIntentFactory
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

import javax.inject.Inject

class ArticleIntentFactoryImpl @Inject constructor(
    private val webViewActivityLauncher: WebViewActivityLauncher
) : ArticleIntentFactory {
    override fun intent(context: Context, url: String): Intent {
        // Only the context and url change between calls; the false and null arguments are fixed.
        return webViewActivityLauncher.createIntentFromUrl(
            context,
            url,
            WebViewTitle.FromHtml,
            false,
            null
        )
    }
}
