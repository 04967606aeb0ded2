package com.sendbird.android.auth.network.connection

/** What a websocket login needs: the user's auth token (if any) and the host to reach. */
internal data class ConnectionManagerData(
    var authToken: String?,
    var wsHostUrl: String,
)
