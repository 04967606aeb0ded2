/*
 * Defines a GraphQL query that fetches a page of past medication doses for an access code and
 * client date-time, along with what is needed to send it and read the reply. The query instance
 * holds the variables, and serializeVariables passes them to the variables adapter for writing.
 * adapter() turns the response JSON into Data, and rootField links the selection set to the
 * schema's Query type. The companion object supplies the operation id, document text and name,
 * plus a Data builder that makes test data through a resolver instead of a server call.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.PastMedicationListQuery_ResponseAdapter
import com.solveren.telehealth.adapter.PastMedicationListQuery_VariablesAdapter
import com.solveren.telehealth.fragment.PastMedicationDoseListFragment
import com.solveren.telehealth.selections.PastMedicationListQuerySelections
import java.time.LocalDateTime

/**
 * cursorPagination defaults to Optional.Absent, so callers can leave the variable out entirely;
 * this is not the same as Optional.Present(null).
 */
public data class PastMedicationListQuery(
  public val accessCode: String,
  public val clientDateTime: LocalDateTime,
  public val cursorPagination: Optional<CursorPagination?> = Optional.Absent,
) : Query<PastMedicationListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All variable writing happens in the adapter, and withDefaultValues is passed through
    // unchanged.
    PastMedicationListQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      PastMedicationListQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query, and its selections are the same
   * set that the Data builder below uses.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
    .selections(PastMedicationListQuerySelections.__root)
    .build()

  public data class Data(
    public val pastMedicationDoseList: PastMedicationDoseList,
  ) : Query.Data

  /**
   * The dose fields are reached only through pastMedicationDoseListFragment, and __typename is
   * kept next to it.
   */
  public data class PastMedicationDoseList(
    public val __typename: String,
    public val pastMedicationDoseListFragment: PastMedicationDoseListFragment,
  )

  public companion object {
    /**
     * Identifies the operation and goes together with OPERATION_DOCUMENT, so editing one without
     * the other leaves them out of step.
     */
    public const val OPERATION_ID: String =
        "d9e93462aed6be15cd547a050baced556fdf041831036d95937b1a578e303296"

    /**
     * The minimized GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PastMedicationList(\$accessCode: String!, \$clientDateTime: LocalDateTime!, \$cursorPagination: CursorPagination) { pastMedicationDoseList(accessCode: \$accessCode, clientDateTime: \$clientDateTime, cursorPagination: \$cursorPagination) { __typename ...PastMedicationDoseListFragment } }  fragment MedicationInfoFragment on MedicationInfo { medicationExternalId medicationImageUrl medicationName }  fragment CursorPageInfoFragment on CursorPageInfo { nextPageCursor currentPageCursor }  fragment PastMedicationDoseListFragment on PastMedicationDoseList { pastDoses { medication { __typename ...MedicationInfoFragment } takenOn dose unit sideEffects { id displayName } } pageInfo { __typename ...CursorPageInfoFragment } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PastMedicationList"

    /**
     * Builds Data without a server: block sets fields through QueryBuilder, and the resolver fills
     * in the rest, by default from all schema types.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.() -> Unit = {}) =
        buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        PastMedicationListQuery_ResponseAdapter.Data,
        PastMedicationListQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
