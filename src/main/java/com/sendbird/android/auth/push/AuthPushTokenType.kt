package com.sendbird.android.auth.push

/** The push services a device token can belong to; value is its preference key. */
enum class AuthPushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei"),
}
