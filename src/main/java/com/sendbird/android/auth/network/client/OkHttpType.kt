package com.sendbird.android.auth.network.client

/** Which HTTP client carries a request: the default one, one with long timeouts, or the background-sync one. */
internal enum class OkHttpType(val value: String) {
    DEFAULT("default"),
    LONG("long"),
    BACK_SYNC("back_sync"),
}
