package com.solveren.food.lookup

import com.squareup.moshi.JsonClass

/**
 * Only uuid and name are required; every other field may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class NetworkFoodJson(
    val uuid: String,
    val categoryUuid: String?,
    val brand: String?,  // The name of the manufacturer
    val name: String,  // The food name
    val caloriesPerG: String?, // In calories per gram
    val caloriesPerML: String?,
    val isVerified: String?,
    val volumetricsColor: String?,
    val htn_color: String?,
    val dpp_color: String?,
    val foodSwaps: List<NetworkFoodSwapJson>?
)
