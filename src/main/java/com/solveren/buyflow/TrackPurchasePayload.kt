/*
 * Purchase-tracking body carrying one optional foreign plan ID, which may be null.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackPurchasePayload(val foreignPlanId: String?)
