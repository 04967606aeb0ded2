package com.sendbird.android.auth.network

/** How the websocket's host name was resolved. */
enum class DnsLookUpResult {
    SUCCEEDED,
    SUCCEEDED_WITH_FALLBACK_DNS,
    FAILED_AFTER_FALLBACK_DNS,
}

/** The websocket's frame compression, as the connect URL's pmce parameter names it. */
internal enum class CompressionType(val code: Int) {
    NONE(0), GZIP(1)
}

