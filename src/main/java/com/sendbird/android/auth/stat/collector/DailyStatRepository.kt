/*
 * Keeps DailyRecordStat entries in DailyRecordStatPrefs and decides when they may be uploaded.
 * saveStats upserts daily stats in every state except DISABLED. isSendable needs at least one
 * upload candidate and the minimum interval to have passed since the last send. A successful send
 * stamps the send time and removes the sent stats, and a change to DISABLED clears everything.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.DailyRecordStat
import com.sendbird.android.auth.stat.DailyRecordStatPrefs
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

class DailyStatRepository(context: Context) : StatRepository {
    /**
     * Created lazily on first access, so building the repository touches no preferences.
     */
    val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    override fun saveStats(state: State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")
        // Any other stat type is refused with false, so the caller learns it was not stored.
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }
        when (state) {
            // Only DISABLED drops the stat; PENDING, ENABLED and COLLECT_ONLY all upsert and
            // return true.
            State.DISABLED -> return false
            State.PENDING -> dailyRecordStatPrefs.upsert(stat)
            State.ENABLED, State.COLLECT_ONLY -> dailyRecordStatPrefs.upsert(stat)
        }
        return true
    }

    override fun take(count: Int): List<BaseStat> {
        // Returns at most count candidates, for example all 3 when count is 10, and none when
        // count is 0.
        return dailyRecordStatPrefs.getUploadCandidateStats().take(count)
    }

    /**
     * Nothing needs loading here because the prefs are created lazily.
     */
    override fun initInBackground(): Unit = Unit

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // Converts seconds to milliseconds to match deviceTimestamp; with the 10,800 s default, a
        // last send 2 hours ago gives 7,200,000 ms, which is below 10,800,000, so the result is
        // false.
        val minIntervalMs = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.getUploadCandidateStatCount()
        Logger.dev("isSendable() count: $count")
        if (count <= 0) return false
        val lastSentAt = dailyRecordStatPrefs.getLastSentAt()
        val deltaTime = deviceTimestamp - lastSentAt
        Logger.dev("isSendable() interval: $deltaTime, count: $count, minimum interval: $minIntervalMs")
        return deltaTime >= minIntervalMs
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure nothing changes, so the stats stay for a later attempt and the last-sent time
        // does not move.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun onStatStatusChanged(state: State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            // Entering DISABLED wipes all stored daily stats, while the other states keep them.
            State.DISABLED -> clearStats()

            State.PENDING,
            State.ENABLED,
            State.COLLECT_ONLY -> Unit
        }
    }

    /**
     * Clears all disallowed stats.
     * @param allowedStatTypes a set of stat types that can be saved. Other types will have removed.
     */
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        // Delegates to the prefs, which remove every stored stat whose type is not in the given
        // set.
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() = dailyRecordStatPrefs.clearAll()
}
