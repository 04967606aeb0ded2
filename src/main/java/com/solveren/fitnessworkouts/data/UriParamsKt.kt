@file:JvmName("UriParamsKt")

package com.solveren.fitnessworkouts.data

import android.net.Uri

/**
 * The value used to pass an open param to the workout section of the app,
 * instructing it to open Zumba in a webview showing all the Zumba content.
 */
const val PARAM_VALUE_ZUMBA_LIBRARY = "ZUMBA_LIBRARY"

/**
 * The value used to pass an open param to the workout section of the app,
 * instructing it to open Zumba in a webview showing details of a specific Zumba class.
 */
const val PARAM_VALUE_ZUMBA_CLASS = "ZUMBA_CLASS"

/**
 * The name of the open param that instructs the workout section of the app
 * to open any activity when it opens.
 */
const val PARAM_KEY_OPEN = "open"

private const val NOOM_SCHEME = "noom"
private const val NOOMTEST_SCHEME = "noomtest"
/**
 * Production and test schemes both count as Noom links.
 */
private val NOOM_SCHEME_OVERRIDES = listOf(NOOM_SCHEME, NOOMTEST_SCHEME)

private const val ZUMBA_HOST_SUFFIX = "zumba.com"

private const val ZUMBA_CLASS_SEARCH_SEGMENT = "class_search"

fun Uri.isNoomScheme(): Boolean = scheme in NOOM_SCHEME_OVERRIDES

/**
 * Needs a Noom scheme and the upgrade segment anywhere in the path.
 */
fun Uri.isZumbaAd(): Boolean = isNoomScheme() && pathSegments.contains("zumba-virtual-plus-in-app-upgrade")

// True for class search pages on a Zumba host, whatever the scheme.
fun Uri.isZumbaClass(): Boolean {
    if (host?.endsWith(ZUMBA_HOST_SUFFIX) != true) return false
    return pathSegments.firstOrNull() == ZUMBA_CLASS_SEARCH_SEGMENT
}

/**
 * Null when the query has no open parameter.
 */
fun Uri.openParam(): String? = getQueryParameter(PARAM_KEY_OPEN)
