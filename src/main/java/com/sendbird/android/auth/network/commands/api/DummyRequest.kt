package com.sendbird.android.auth.network.commands.api

import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest

/** A request whose answer is ignored: it opens the HTTP client's connection ahead of use. */
internal class DummyRequest(override val okHttpType: OkHttpType) : GetRequest {
    override val url: String = "/v3/sdk/ping"
    override val isSessionKeyRequired: Boolean = false
    override val autoRefreshSession: Boolean = false
}
