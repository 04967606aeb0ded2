/*
 * Provides the JSON shape of a CSAT day range and lets Moshi turn it into a CsatConfig and back.
 * The companion object serves as that adapter, and both directions pass through one shared
 * CsatDialogDefinitionJsonFromJsonAdapter.
 */
package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.CsatConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

/**
 * JSON form of a [CsatConfig]; the companion [JsonAdapter] converts between the two.
 */
@JsonClass(generateAdapter = true)
data class CsatDialogDefinitionJson(
  val firstDayInRange: Int,
  val lastDayInRange: Int,
) {
  companion object : JsonAdapter<CsatDialogDefinitionJson, CsatConfig> {
    /**
     * One delegate instance is created with the companion and reused by both methods.
     */
    private val delegate: JsonAdapter<CsatDialogDefinitionJson, CsatConfig> =
      CsatDialogDefinitionJsonFromJsonAdapter()

    @FromJson
    override fun CsatDialogDefinitionJson.fromJson(): CsatConfig {
      // this@fromJson names the receiver JSON object, so the delegate's extension is called on it
      // rather than on the delegate.
      return with(delegate) { this@fromJson.fromJson() }
    }

    @ToJson
    override fun CsatConfig.toJson(): CsatDialogDefinitionJson {
      return with(delegate) { this@toJson.toJson() }
    }
  }
}
