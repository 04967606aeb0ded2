package com.sendbird.android.auth.network.connection

/** Why the connection was logged out. */
enum class LogoutReason {
    NORMAL,
    SESSION_TOKEN_REVOKED,
    LOGI_EXCEPTION,
}
