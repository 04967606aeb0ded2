/*
 * Holds app settings from a server JSON object and updates them in place through upsert. upsert,
 * toString and the attribute getter are synchronized on the instance. A field missing from a later
 * payload keeps its earlier value, while json is always replaced by the latest object.
 */
package com.sendbird.android.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getBooleanOrNull

public class AuthAppInfo internal constructor(
  json: JsonObject
) {
  public var json: JsonObject = json
    private set
  private val _attributesInUse: MutableList<String> = mutableListOf()
  public val attributesInUse: List<String>
    /**
     * Returns a copy, so a caller's list does not change when a later upsert replaces the
     * contents.
     */
    @Synchronized get() = _attributesInUse.toList()
  public var allowSdkStatsUpload: Boolean = true
    private set

  init {
    upsert(json)
  }

  @Synchronized
  override fun toString(): String =
    """AuthAppInfo{attributesInUse=$attributesInUse, allowSdkStatsUpload=$allowSdkStatsUpload}""".trimMargin()

  @Synchronized
  internal fun upsert(json: JsonObject) {
    val attrs = json.getAsStringListOrNull("application_attributes")
    if (attrs != null) {
      _attributesInUse.clear()
      _attributesInUse.addAll(attrs)
    }
    val allowSdkLogIngestion = json.getBooleanOrNull("allow_sdk_log_ingestion")
    if (allowSdkLogIngestion != null) {
      allowSdkStatsUpload = allowSdkLogIngestion
    }
    this.json = json
  }
}
