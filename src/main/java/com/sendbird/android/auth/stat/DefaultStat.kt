package com.sendbird.android.auth.stat

import com.google.gson.JsonObject

/** A stat of one type, stamped when it was made; subclasses add their data to toJson. */
abstract class DefaultStat(statType: StatType, timestamp: Long = System.currentTimeMillis()) : BaseStat(statType, timestamp) {
    override fun toJson(): JsonObject = JsonObject().apply {
        addProperty("stat_type", statType.value)
        addProperty("ts", timestamp)
    }
}
