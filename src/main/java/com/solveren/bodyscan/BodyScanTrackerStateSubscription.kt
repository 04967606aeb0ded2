/*
 * Describes the BodyScanTrackerState GraphQL subscription for an Apollo client. A client sends the
 * text or id with a required accessCode and receives a stream of Data values, each parsed by
 * adapter() into the nested BodyScanTrackerState and BodyScanInfo classes. Each event carries a
 * bodyScanCount and, when present, the UUID and BodyScanStatus of a scan. rootField() and the
 * companion Data function use the same selection tree, so fake data built for tests matches the
 * shape of parsed events.
 */
package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.BodyScanTrackerStateSubscription_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanTrackerStateSubscription_VariablesAdapter
import com.solveren.bodyscan.selections.BodyScanTrackerStateSubscriptionSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.util.UUID

/**
 * Subscribes to the Body Scan Tracker State
 */
data class BodyScanTrackerStateSubscription(
  val accessCode: String
) : Subscription<BodyScanTrackerStateSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // accessCode is a non-null String here and is declared String! in the document, so the
    // subscription cannot be built without a value to send.
    BodyScanTrackerStateSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      BodyScanTrackerStateSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
    )
    .selections(BodyScanTrackerStateSubscriptionSelections.__root)
    .build()

  data class Data(
    val bodyScanTrackerState: BodyScanTrackerState
  ) : Subscription.Data

  /**
   * bodyScanInfo is nullable while bodyScanCount is not, so callers must handle an event that
   * reports a count with no scan info.
   */
  data class BodyScanTrackerState(
    val bodyScanInfo: BodyScanInfo?,
    val bodyScanCount: Int
  )

  /**
   * scanUuid is a java.util.UUID rather than a String, so turning the response value into this
   * type depends on a custom scalar adapter among the CustomScalarAdapters.
   */
  data class BodyScanInfo(
    val scanUuid: UUID,
    val status: BodyScanStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "55e03ddb89793482109ab0e83f460e0659e000cfada5e15fa880c16927461c82"

    const val OPERATION_NAME: String = "BodyScanTrackerState"

    /**
     * Works like the query's builder but is rooted at the Subscription type with
     * SubscriptionBuilder, and "Subscription" is passed as the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Subscription, block,
        BodyScanTrackerStateSubscription_ResponseAdapter.Data,
        BodyScanTrackerStateSubscriptionSelections.__root, "Subscription", resolver,
        __CustomScalarAdapters)

    /**
     * The selection lists exactly the fields the Data classes hold, so adding a property to
     * BodyScanInfo or BodyScanTrackerState needs a matching change here, in the response adapter
     * and in the selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription BodyScanTrackerState(${'$'}accessCode: String!) { bodyScanTrackerState(accessCode: ${'$'}accessCode) { bodyScanInfo { scanUuid status } bodyScanCount } }"
  }
}
