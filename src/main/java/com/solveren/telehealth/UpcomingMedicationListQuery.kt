/*
 * Defines the GraphQL query that fetches a page of upcoming medication doses for an access code, a
 * program and the client's local date-time. Apollo calls serializeVariables to write the
 * constructor values as variables, sends the text from document() or the id from id(), and parses
 * the reply through adapter() into the nested Data classes. rootField supplies the compiled
 * selection tree for the same shape. The companion's Data builder fills that shape from a
 * FakeResolver instead of a server reply.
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
import com.solveren.telehealth.adapter.UpcomingMedicationListQuery_ResponseAdapter
import com.solveren.telehealth.adapter.UpcomingMedicationListQuery_VariablesAdapter
import com.solveren.telehealth.fragment.CursorPageInfoFragment
import com.solveren.telehealth.fragment.MedicationInfoFragment
import com.solveren.telehealth.selections.UpcomingMedicationListQuerySelections
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Optional.Absent leaves cursorPagination unset, which is distinct from Optional.Present(null), an
 * explicit null.
 */
data class UpcomingMedicationListQuery(
  val accessCode: String,
  val programUuid: String,
  val clientDateTime: LocalDateTime,
  val cursorPagination: Optional<CursorPagination?> = Optional.Absent
) : Query<UpcomingMedicationListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates entirely to the variables adapter, passing this query so its four properties become
   * the JSON variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpcomingMedicationListQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpcomingMedicationListQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at a field named "data" typed as the schema's Query, matching the top
   * level of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(UpcomingMedicationListQuerySelections.__root).build()

  data class Data(
    val upcomingMedicationDoseList: UpcomingMedicationDoseList
  ) : Query.Data

  /**
   * pageInfo is nullable, so callers must handle a reply without paging data.
   */
  data class UpcomingMedicationDoseList(
    val upcomingDoses: List<UpcomingDose>,
    val pageInfo: PageInfo?
  )

  data class UpcomingDose(
    val medication: Medication,
    val dueDate: LocalDate
  )

  /**
   * __typename is read alongside the fragment fields from the same JSON object, so the fragment
   * holds the medication details.
   */
  data class Medication(
    val __typename: String,
    val medicationInfoFragment: MedicationInfoFragment
  )

  data class PageInfo(
    val __typename: String,
    val cursorPageInfoFragment: CursorPageInfoFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "43bfee88f92026867f72acf05ee8bb834125de68f6b79374a35e15439f244d78"

    /**
     * Written as a getter, so the string is rebuilt on each access; ${'$'} emits a literal dollar
     * sign for each GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UpcomingMedicationList(${'$'}accessCode: String!, ${'$'}programUuid: String!, ${'$'}clientDateTime: LocalDateTime!, ${'$'}cursorPagination: CursorPagination) { upcomingMedicationDoseList(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, clientDateTime: ${'$'}clientDateTime, cursorPagination: ${'$'}cursorPagination) { upcomingDoses { medication { __typename ...MedicationInfoFragment } dueDate } pageInfo { __typename ...CursorPageInfoFragment } } }  fragment MedicationInfoFragment on MedicationInfo { medicationExternalId medicationImageUrl medicationName }  fragment CursorPageInfoFragment on CursorPageInfo { nextPageCursor currentPageCursor }"

    const val OPERATION_NAME: String = "UpcomingMedicationList"

    /**
     * Produces Data without a network reply: the resolver supplies values the block leaves unset,
     * then the response adapter reads them back against the root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      UpcomingMedicationListQuery_ResponseAdapter.Data,
      UpcomingMedicationListQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
