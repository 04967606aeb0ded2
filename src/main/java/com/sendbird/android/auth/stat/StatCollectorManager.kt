package com.sendbird.android.auth.stat

/**
 * Gathers the SDK's usage stats. Sending them to the server is the part of the SDK not built yet
 * (README): until then they stay here.
 */
internal class StatCollectorManager {
    private val stats = mutableListOf<DefaultStat>()

    @Synchronized
    fun append(stat: DefaultStat) {
        stats += stat
    }

    @Synchronized
    fun collected(): List<DefaultStat> = stats.toList()
}
