package com.sendbird.android.auth.log

import com.sendbird.android.auth.internal.AuthLogLevel

/**
 * Levels of the SDK's own log, ordered from the most detailed; a level prints when its order is
 * at or above the threshold's. INTERNAL and DEV lie below every level an app can choose.
 */
internal enum class AuthInternalLogLevel(val order: Int) {
    INTERNAL(0), DEV(1), VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), NONE(7);

    companion object {
        fun fromExternalLevel(level: AuthLogLevel): AuthInternalLogLevel = when (level) {
            AuthLogLevel.VERBOSE -> VERBOSE
            AuthLogLevel.DEBUG -> DEBUG
            AuthLogLevel.INFO -> INFO
            AuthLogLevel.WARN -> WARN
            AuthLogLevel.ERROR -> ERROR
            AuthLogLevel.NONE -> NONE
        }
    }
}
