package com.solveren.android

import android.content.Context
import io.reactivex.Single
import java.net.URI

interface WebService {
    /**
     * Shows Custom Tab for the given [url].
     */
    fun showCustomTab(url: URI, context: Context): Single<Unit>
    /**
     * Shows WebView for the given [url].
     */
    fun showWebView(url: URI, context: Context): Single<Unit>

    fun isCustomTabSupported(): Single<Boolean>
}

/**
 * Shows a Custom Tab for [url] if supported, otherwise a WebView.
 */
fun WebService.showCustomTabOrWebView(url: URI, context: Context): Single<Unit> =
    isCustomTabSupported().flatMap { isSupported ->
        if (isSupported) showCustomTab(url, context) else showWebView(url, context)
    }
