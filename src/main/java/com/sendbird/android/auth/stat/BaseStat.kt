package com.sendbird.android.auth.stat

import com.google.gson.JsonObject

/** A usage stat of one type, stamped when it was made. */
abstract class BaseStat(val statType: StatType, val timestamp: Long) {
    abstract fun toJson(): JsonObject
}

/**
 * A stat counted per day (the DAILY stat types): one record a type and day, whose data replaces
 * the day's earlier record.
 */
class DailyRecordStat(
    statType: StatType,
    val day: String,
    val data: JsonObject,
    timestamp: Long = System.currentTimeMillis(),
) : BaseStat(statType, timestamp) {
    val key: String get() = "${statType.value}|$day"

    override fun toJson(): JsonObject = JsonObject().apply {
        addProperty("stat_type", statType.value)
        addProperty("ts", timestamp)
        addProperty("day", day)
        add("data", data)
    }
}
