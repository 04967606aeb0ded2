/*
 * Opens this app's store page, trying the https url first and then the market url; any stops at
 * the first startActivity that does not throw, and false means both threw.
 */
package com.solveren.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.launchPlayStore(): Boolean {
    val appPackageName = packageName
    return listOf(
        "https://play.google.com/store/apps/details?id=$appPackageName",
        "market://details?id=$appPackageName"
    )
        .map { url -> Uri.parse(url) }
        .any { uri ->
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }.isSuccess
        }
}
