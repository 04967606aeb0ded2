/*
 * Converts java.net URIs to Android Uris and decides from the URI text whether a link should open
 * outside the app.
 */
package com.solveren.android.util

import android.net.Uri

import java.net.URI

val URI.asAndroidUri: Uri get() = Uri.parse(toString())

fun Uri.isHandledBySystem(): Boolean {
    val asString = toString()
    // These checks run on the whole string, so the flag is matched in the query or the fragment
    // alike.
    return asString.contains("openInExternalApp=true")
        || asString.contains("http://www.youtube.com")
        || asString.startsWith("vnd.youtube:")
        || asString.startsWith("mailto:")
        || asString.startsWith("market://")
        || asString.startsWith("sms:")
        || isLinkToPdf()
}

fun Uri.isLinkToPdf(): Boolean =
    path?.contains(".pdf", ignoreCase = true) == true
            || host?.contains("s3.amazonaws.com") == true
