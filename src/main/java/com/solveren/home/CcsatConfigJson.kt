/*
 * Moshi-parsed mirror of CcsatConfig; its companion delegates conversion to CcsatConfig through
 * CcsatConfigJsonConverter.
 */
package com.solveren.home

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CcsatConfigJson(val id: String, val day: Int, val info: String?) {
  companion object : JsonAdapter<CcsatConfigJson, CcsatConfig> by CcsatConfigJsonConverter()
}
