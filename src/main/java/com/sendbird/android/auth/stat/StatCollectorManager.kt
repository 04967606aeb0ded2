package com.sendbird.android.auth.stat

/**
 * Gathers the SDK's usage stats. Sending them to the server (the app's stat settings decide
 * whether it may) is done by the chat layer, which is not in this build (README); until then they
 * stay here.
 */
class StatCollectorManager {
    /** Whether stats are collected and sent: not at all, kept until allowed, both, or kept only. */
    enum class State { DISABLED, PENDING, ENABLED, COLLECT_ONLY }

    private val stats = mutableListOf<BaseStat>()

    @Synchronized
    fun append(stat: BaseStat) {
        stats += stat
    }

    @Synchronized
    fun collected(): List<BaseStat> = stats.toList()
}
