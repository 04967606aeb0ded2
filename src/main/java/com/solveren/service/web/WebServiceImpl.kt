/*
 * Implements the web service as Rx singles: one checks whether an installed browser supports
 * Custom Tabs, and two open a URL, either in a Custom Tab or in the app's own web view activity.
 * The two opening singles subscribe on the main thread scheduler, so their callables start
 * activities there. The support check has no scheduler and runs on the subscriber's thread.
 */
package com.solveren.service.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.solveren.android.WebService
import com.solveren.android.common.R
import com.solveren.android.util.asAndroidUri
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URI
import javax.inject.Inject

class WebServiceImpl @Inject constructor(
    private val appContext: Context,
    private val webViewActivityLauncher: WebViewActivityLauncher
) : WebService {

    override fun isCustomTabSupported(): Single<Boolean> {
        return Single.fromCallable {
            val pm = appContext.packageManager
            // A generic browsable http view intent, used to list every installed activity that can
            // open web links.
            val activityIntent = Intent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.fromParts("http", "", null))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val activities = pm.queryIntentActivities(activityIntent, 0)
            if (activities.isEmpty()) return@fromCallable false
            @Suppress("LoopToCallChain")
            for (each in activities) {
                // A browser supports Custom Tabs when its package also resolves the Custom Tabs
                // connection service. The first match returns true; no match, like having no
                // browser at all, gives false.
                val serviceIntent = Intent()
                    .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(each.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    return@fromCallable true
                }
            }
            false
        }
    }

    override fun showCustomTab(url: URI, context: Context): Single<Unit> {
        return Single.fromCallable {
            // Builds the tab with a white toolbar and the page title shown.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(context.getColor(R.color.white))
                .setShowTitle(true)
                .build()
            customTabsIntent.launchUrl(context, url.asAndroidUri)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun showWebView(url: URI, context: Context): Single<Unit> {
        return Single.fromCallable { webViewActivityLauncher.startWebViewActivity(context, url.toString()) }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

}
