package com.sendbird.android.auth.stat.collector

import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager.State
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

/** Where one kind of stat waits to be sent, and when it may be sent. */
interface StatRepository {
    fun saveStats(state: State, stat: BaseStat): Boolean
    fun take(count: Int): List<BaseStat>
    fun initInBackground()
    fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean
    fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?)
    fun onStatStatusChanged(state: State, statConfig: StatConfig)
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
    fun clearStats()
}
