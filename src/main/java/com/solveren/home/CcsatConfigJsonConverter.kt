/*
 * Turns a parsed CcsatConfigJson into CcsatConfig, copying all three fields unchanged.
 */
package com.solveren.home

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson

class CcsatConfigJsonConverter : JsonAdapter<CcsatConfigJson, CcsatConfig> {
  @FromJson override fun CcsatConfigJson.fromJson() =
    CcsatConfig(id, day, info)

}
