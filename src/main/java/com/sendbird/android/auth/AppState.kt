package com.sendbird.android.auth

internal enum class AppState { FOREGROUND, BACKGROUND }

/** Hears the app go to the background and come back, as ApplicationStateHandler decides it. */
internal interface ApplicationStateListener {
    fun pausedBroadcast()
    fun resumedBroadcast()
}
