/*
 * Stores, for each preference key and tool, the date the tool was last marked as interacted with.
 * The whole map is saved as one Moshi-serialized TrackedToolsRecord JSON string in the injected
 * SharedPreferences. getInteractions reads that map; hasInteracted compares a tool's entry with
 * the clock's current date. setInteracted reads the same map, adds or removes the tool, and writes
 * the whole record back under the same key.
 */
package com.solveren.home.nx1

import android.content.SharedPreferences
import com.solveren.di.TrackedHomeItemToolsPreferences
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.system.Clock
import com.solveren.userTools.ToolType
import com.squareup.moshi.Moshi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf

class DailyToolsInteractionPreferencesImpl @Inject constructor(
  private val clock: Clock,
  @TrackedHomeItemToolsPreferences private val preferences: SharedPreferences,
  private val moshi: Moshi
) : DailyToolsInteractionPreferences {

  private fun getInteractions(key: String): Map<ToolType, LocalDate> {
    // A missing key yields an empty map, so every tool reads as not interacted.
    val json = preferences.getString(key, null) ?: return mapOf()

    val adapter = moshi.adapter<TrackedToolsRecord>(typeOf<TrackedToolsRecord>().toMoshiType())
    return adapter.fromJson(json)!!
      .trackedDates
      ?: mapOf()
  }

  override fun hasInteracted(key: String, tool: ToolType): Boolean {
    val interactions = getInteractions(key)
    // An entry from an earlier day does not match, so the flag effectively resets each new day
    // without any stored data being cleared.
    return interactions[tool] == clock.date
  }

  override fun setInteracted(key: String, tool: ToolType, hasInteracted: Boolean) {
    // Adding the pair replaces the tool's earlier date, so each tool keeps one entry holding its
    // latest date; clearing removes the tool's entry.
    val trackedDates = if (hasInteracted) getInteractions(key) + (tool to clock.date) else getInteractions(key) - tool
    // The record is rebuilt from the full map, so other tools' dates under the same key are kept.
    val record = TrackedToolsRecord(trackedDates)

    val editor = preferences.edit()
    editor.putString(key, moshi.toJson(record))
    editor.apply()
  }

  companion object {
    const val PREF_KEY_TRACKED_TOOLS = "TrackedToolsPreference"
    const val PREF_KEY_TRACKED_TOOLS_AVAILABLE = "TrackedToolsAvailablePreference"
  }
}
