/*
 * Converts a user-data response, whose payload sits under "data", into a GrowthUserData. Moshi
 * reads UserDataResponseJson, and the companion's @FromJson method then unwraps it through
 * toUserData.
 */
package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class UserDataResponseJson(val data: GrowthUserDataJson) {
  companion object: JsonAdapter<UserDataResponseJson, GrowthUserData> {
    // Only read from the wire; writing throws like JsonAdapter's default toJson.
    @ToJson
    override fun GrowthUserData.toJson(): UserDataResponseJson = TODO()
    @FromJson
    override fun UserDataResponseJson.fromJson(): GrowthUserData {
      // toUserData fills in defaults for any missing survey or weight values.
      return data.toUserData()
    }
  }
}
