/*
 * Carries RewardImageAssetType across JSON as a plain string, decoded with safeValueOf and encoded
 * from rawValue, so both directions use the same raw text.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType

object RewardImageAssetType_ResponseAdapter : Adapter<RewardImageAssetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardImageAssetType {
    val rawValue = reader.nextString()!!
    return RewardImageAssetType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardImageAssetType,
  ) {
    // Only rawValue is written, never the constant's Kotlin name, which keeps the output in the
    // form fromJson reads back.
    writer.value(value.rawValue)
  }
}
