/*
 * Decides whether a URI belongs to the rewards portal, by comparing its host with the base URL's
 * host.
 */
@file:JvmName("RedeemRewardWebActivityKt")

package com.solveren.ui.rewards

import android.net.Uri

private const val BASE_URL = "https://rewards-portal.example"

internal fun Uri.isInternal(): Boolean {
    val baseUri = Uri.parse(BASE_URL)
    val host = this.host
    val baseHost = baseUri.host

    return if (host == null || baseHost == null) {
        false
    } else {
        // The leading dot in the suffix check means a subdomain of the base host matches, but a
        // host that merely ends with the same characters does not.
        host.equals(baseHost, ignoreCase = true) ||
            host.endsWith(".$baseHost", ignoreCase = true)
    }
}
