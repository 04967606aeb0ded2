package com.sendbird.android.internal.handler

/** Where a changelog sync starts: a token from the last sync, or else a timestamp. */
internal interface TokenDataSource {
    val token: String?
    val defaultTimestamp: Long?
}
