package com.sendbird.android.auth

import android.content.Context
import com.sendbird.android.internal.sb.SendbirdSdkInfo

/**
 * Inputs for SendbirdAuth.getOrCreate: appId keys the registry, and provider builds the instance
 * on first use.
 */
data class SendbirdAuthInitParams(
    val context: Context,
    val appId: String,
    val appVersion: String?,
    val useLocalCache: Boolean,
    val useDnsFallback: Boolean,
    val mainSdkInfo: SendbirdSdkInfo,
    val provider: SendbirdAuthMainProvider
)
