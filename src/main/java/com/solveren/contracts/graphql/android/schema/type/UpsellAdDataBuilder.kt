/*
 * Collects UpsellAdData fields in the inherited __fields map through property delegates, then
 * wraps that map as an UpsellAdDataMap; the typename is filled at construction.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdLocation_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdType_ResponseAdapter

class UpsellAdDataBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpsellAdDataMap>(customScalarAdapters) {
  /**
   * Enum setters go through BuilderProperty with the enum's response adapter, unlike the plain
   * map-backed fields below.
   */
  var upsellAdType: UpsellAdType by BuilderProperty(UpsellAdType_ResponseAdapter)

  var upsellAdLocation: UpsellAdLocation by BuilderProperty(UpsellAdLocation_ResponseAdapter)

  /**
   * Map-delegated, so reading before assignment throws NoSuchElementException because the key is
   * missing.
   */
  var upsellAdIdentifier: String by __fields

  var content: UpsellAdContentMap? by __fields

  override fun build(): UpsellAdDataMap = UpsellAdDataMap(__fields = __fields)

  init {
    __typename = "UpsellAdData"
  }
}
