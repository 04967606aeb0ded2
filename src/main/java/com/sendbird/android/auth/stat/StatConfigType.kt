package com.sendbird.android.auth.stat

/** Which collection rules a stat type follows. */
enum class StatConfigType { DEFAULT, DAILY, NOTIFICATION }
