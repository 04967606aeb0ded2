/*
 * Defines the JSON shape of web buyflow data and converts it to and from the WebBuyflowData model.
 * Moshi's generated adapters parse the nested user, route and experiment objects. The companion's
 * @FromJson and @ToJson methods then map the whole tree to the model and back, passing each
 * section to its own toModel or toJson. Only the experiment section may be absent as a whole.
 */
package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

/**
 * Property names are used as JSON keys as written, so the snake_case names must match the payload
 * exactly.
 */
@JsonClass(generateAdapter = true)
data class WebBuyflowDataJson(
  val user_data: UserDataJson,
  val route_data: RouteDataJson,
  val experiment_data: ExperimentDataJson?,
) {

  @JsonClass(generateAdapter = true)
  data class UserDataJson(
    val access_code: String,
    val email: String,
    val gender: String?,
    val age: Int?,
    val country_code: String,
    val biometrics: BiometricsJson?,
  ) {
    @JsonClass(generateAdapter = true)
    data class BiometricsJson(
      val height_cm: Float,
      val ideal_weight_kg: Float,
      val weight_kg: Float,
    )
  }

  /**
   * With generated adapters, a missing allow_purchase key reads as false. A missing non-null field
   * without a default, such as fcc, makes parsing fail.
   */
  @JsonClass(generateAdapter = true)
  data class RouteDataJson(
    val allow_purchase: Boolean = false,
    val fcc: String,
    val sp: String,
    val trial_duration_days: Int,
    val utm_source: String,
    val is_noom_vibe_installed: Boolean?,
    val campaign_id: String?,
    val campaign_name: String?,
  )

  /**
   * A missing experiment_names key yields an empty list rather than null.
   */
  @JsonClass(generateAdapter = true)
  data class ExperimentDataJson(
    val experiment_names: List<String> = emptyList(),
  )

  companion object : JsonAdapter<WebBuyflowDataJson, WebBuyflowData> {
    /**
     * A null experiment_data stays null and is not converted; the other two sections are always
     * mapped.
     */
    @FromJson
    override fun WebBuyflowDataJson.fromJson(): WebBuyflowData =
      WebBuyflowData(
        userData = user_data.toModel(),
        routeData = route_data.toModel(),
        experimentData = experiment_data?.toModel(),
      )

    /**
     * Mirrors fromJson, so a model with null experimentData writes a null experiment_data.
     */
    @ToJson
    override fun WebBuyflowData.toJson(): WebBuyflowDataJson =
      WebBuyflowDataJson(
        user_data = userData.toJson(),
        route_data = routeData.toJson(),
        experiment_data = experimentData?.toJson(),
      )
  }
}
