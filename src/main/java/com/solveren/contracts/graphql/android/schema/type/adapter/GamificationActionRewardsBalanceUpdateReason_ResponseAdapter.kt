/*
 * Maps GamificationActionRewardsBalanceUpdateReason to and from a JSON string. Reading passes the
 * string to safeValueOf, and writing emits the value's rawValue, so the two directions go through
 * different members.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason

object GamificationActionRewardsBalanceUpdateReason_ResponseAdapter :
    Adapter<GamificationActionRewardsBalanceUpdateReason> {
  /**
   * A JSON null reaches the !! and throws NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GamificationActionRewardsBalanceUpdateReason =
      GamificationActionRewardsBalanceUpdateReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamificationActionRewardsBalanceUpdateReason,
  ) {
    writer.value(value.rawValue)
  }
}
