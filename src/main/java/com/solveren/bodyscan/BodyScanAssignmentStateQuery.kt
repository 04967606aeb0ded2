/*
 * Describes one GraphQL query that fetches the body-scan tracker state for an access code, with an
 * optional client timestamp, and maps the reply into nested data classes. Apollo calls the
 * overrides: the variables adapter writes accessCode and clientDateTime as JSON, the document or
 * its id is sent, and the response adapter reads the reply into Data along the compiled
 * selections. The companion's Data function builds the same Data shape from a fake resolver
 * instead of a server reply.
 */
package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.BodyScanAssignmentStateQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanAssignmentStateQuery_VariablesAdapter
import com.solveren.bodyscan.selections.BodyScanAssignmentStateQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.time.OffsetDateTime
import java.util.UUID

data class BodyScanAssignmentStateQuery(
  val accessCode: String,
  val clientDateTime: Optional<OffsetDateTime?> = Optional.absent(),
) : Query<BodyScanAssignmentStateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the generated selection tree at the schema's Query type, so the reply is walked with
   * exactly the fields the document requests.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.solveren.contracts.graphql.android.schema.type.Query.type
      )
      .selections(BodyScanAssignmentStateQuerySelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = BodyScanAssignmentStateQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = BodyScanAssignmentStateQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * BodyScan aggregate state for a single AccessCode/Assignment.
   */
  data class BodyScanTrackerState(
    val bodyScanInfo: BodyScanInfo?,
    val bodyScanCount: Int,
    val isValidAssignment: Boolean,
  )

  /**
   * Basic BodyScan Info.
   */
  data class BodyScanInfo(
    val scanUuid: UUID,
    val status: BodyScanStatus,
  )

  /**
   * Mirrors the document's single root field; the tracker state is non-null, while bodyScanInfo
   * may be null.
   */
  data class Data(
    val bodyScanTrackerState: BodyScanTrackerState,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "34c6d6cd11d0a2ea2efa478f3bc2e2d1b3042ec84b042f5963f999a3097fdd98"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
     * $accessCode is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query BodyScanAssignmentState(${'$'}accessCode: String!, ${'$'}clientDateTime: OffsetDateTime) { bodyScanTrackerState(accessCode: ${'$'}accessCode, clientDateTime: ${'$'}clientDateTime) { bodyScanInfo { scanUuid status } bodyScanCount isValidAssignment } }"

    const val OPERATION_NAME: String = "BodyScanAssignmentState"

    /**
     * Fields set in block are kept, and the resolver supplies every unset field, by default from
     * the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (QueryBuilder.() -> Unit) = {},
    ): Data = com.apollographql.apollo.api.buildData(
        com.solveren.contracts.graphql.android.schema.type.Query.Companion, block,
        BodyScanAssignmentStateQuery_ResponseAdapter.Data,
        BodyScanAssignmentStateQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
