package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences

/** The SDK's per-device preferences (push tokens and their bookkeeping). */
internal fun Context.devicePreferences(): SharedPreferences =
    applicationContext.getSharedPreferences("com.sendbird.sdk.messaging.device_preference", Context.MODE_PRIVATE)
