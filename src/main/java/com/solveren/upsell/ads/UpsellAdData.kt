/*
 * One upsell ad ready for display: its identifier, ad type, optional card type, the url taken from
 * config and optional content.
 */
package com.solveren.upsell.ads

import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.upsell.ads.home.UpsellAdCardType

data class UpsellAdData(
  val id: String,
  val upsellAdType: UpsellAdType,
  val type: UpsellAdCardType?,
  val url: String,
  val content: UpsellContentType? = null,
)
