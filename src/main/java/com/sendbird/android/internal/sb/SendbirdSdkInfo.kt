package com.sendbird.android.internal.sb

/** The SDK on top of the auth layer (chat, feed...) and its version, for the user agent. */
data class SendbirdSdkInfo(val product: String, val version: String)
