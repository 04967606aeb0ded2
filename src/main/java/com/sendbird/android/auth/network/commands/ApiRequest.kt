package com.sendbird.android.auth.network.commands

/** One request to the chat server's REST API. */
internal interface ApiRequest {
    val url: String
}
