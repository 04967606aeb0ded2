/*
 * Provides string helpers for building request URLs and query strings, and for decompressing gzip
 * payloads.
 */
package com.sendbird.android.auth.internal.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.zip.GZIPInputStream

internal fun String?.urlEncodeUtf8(): String? {
    return try {
        // A null receiver returns null before encoding. URLEncoder uses form encoding, so "a b"
        // becomes "a+b".
        URLEncoder.encode(this ?: return null, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        null
    }
}

internal fun Collection<String>?.urlEncodeUtf8(): String? {
    // Elements that fail to encode are dropped before joining, so ["a b", "c"] gives "a+b,c". A
    // null collection gives null.
    return this?.mapNotNull { it.urlEncodeUtf8() }?.joinToString(",") ?: return null
}

internal fun StringBuilder.appendIfNotNull(argument: Any?, fullText: (Any) -> String) {
    if (argument != null)
        append(fullText(argument))
}

/**
 * Decodes the text as UTF-8 and returns null if the bytes are not valid gzip or reading fails.
 */
internal fun ByteArray.gunzip(): String? {
    return try {
        GZIPInputStream(inputStream()).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        return null
    }
}

internal fun Map<String, String>.toQueryString(): String {
    // Each key and value is encoded separately, so {"q": "a b", "n": "1"} gives "q=a+b&n=1".
    return entries.joinToString("&") { (key, value) ->
        "${key.urlEncodeUtf8()}=${value.urlEncodeUtf8()}"
    }
}

/**
 * An explicit host is returned as it is, and the appId-based address is used only when the
 * receiver is null.
 */
internal fun String?.toWsHostUrl(appId: String) = this ?: "wss://ws-$appId.sendbird.com"

internal fun toApiHostUrl(appId: String) = "https://api-$appId.sendbird.com"
