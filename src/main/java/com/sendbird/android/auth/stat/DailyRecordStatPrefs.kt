/*
 * Stores each DailyRecordStat as JSON under "record:" followed by its type|day key, so a second
 * upsert for the same type and day overwrites the first. A separate last-sent timestamp is kept
 * alongside the records. Reading parses every record back and skips any whose JSON fails to parse
 * or whose type is unknown. All writes use apply, so they reach disk asynchronously.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull

/** Daily stats waiting for upload, one entry a type and day, and when stats were sent last. */
class DailyRecordStatPrefs(context: Context) {
    private val preferences = context.getSharedPreferences("com.sendbird.sdk.stat.daily_record", Context.MODE_PRIVATE)

    @Synchronized
    fun upsert(stat: DailyRecordStat) {
        preferences.edit().putString(RECORD_PREFIX + stat.key, stat.toJson().toString()).apply()
    }

    @Synchronized
    fun getUploadCandidateStats(): List<BaseStat> =
        preferences.all.filterKeys { it.startsWith(RECORD_PREFIX) }.values.mapNotNull { value ->
            val json = (value as? String)?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            // A record whose stat_type StatType.from cannot map, or whose JSON fails to parse, is
            // left out of the result.
            val type = StatType.from(json?.getStringOrNull("stat_type")) ?: return@mapNotNull null
            // Missing fields fall back to defaults: day to an empty string, data to an empty
            // object, and ts to 0.
            DailyRecordStat(
                type,
                json!!.getStringOrNull("day") ?: "",
                json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(),
                json.getLongOrDefault("ts", 0L)
            )
        }

    /**
     * Keys are counted without being parsed, so the count can include records that
     * getUploadCandidateStats skips.
     */
    fun getUploadCandidateStatCount(): Int = preferences.all.keys.count { it.startsWith(RECORD_PREFIX) }

    fun getLastSentAt(): Long = preferences.getLong(LAST_SENT_AT, 0L)

    fun updateLastSentAt() {
        preferences.edit().putLong(LAST_SENT_AT, deviceTimestamp).apply()
    }

    @Synchronized
    fun remove(stats: List<BaseStat>) {
        // Only DailyRecordStat entries have a key here, so any other stat kind in the list is
        // ignored.
        stats.filterIsInstance<DailyRecordStat>().forEach { preferences.edit().remove(RECORD_PREFIX + it.key).apply() }
    }

    @Synchronized
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        // Works from the parsed records, so a stored entry that fails to parse is not removed by
        // this call.
        getUploadCandidateStats().filterIsInstance<DailyRecordStat>()
            .filter { it.statType !in allowedStatTypes }
            .forEach { preferences.edit().remove(RECORD_PREFIX + it.key).apply() }
    }

    private companion object {
        const val RECORD_PREFIX = "record:"
        const val LAST_SENT_AT = "last_sent_at"
    }

    @Synchronized
    fun clearAll() {
        // Clears the last-sent time together with every record.
        preferences.edit().clear().apply()
    }
}
