/*
 * Describes a GraphQL query for the streak of a given type, as seen from the user's current date
 * and limited to a date range, with the day history read through nested fragments. Apollo sends it
 * using id, document and name, and serializeVariables writes the three arguments through the
 * variables adapter. The response is parsed into Data by adapter, following the selections that
 * rootField also exposes. The companion's Data function builds fake results of the same shape for
 * use without a server.
 */
package com.solveren.rewards

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.LocalDateRangeInput
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.StreakType
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.StreakDetailsQuery_ResponseAdapter
import com.solveren.rewards.adapter.StreakDetailsQuery_VariablesAdapter
import com.solveren.rewards.fragment.Streak
import com.solveren.rewards.selections.StreakDetailsQuerySelections
import java.time.LocalDate

/**
 * All three variables are non-null in the document, and LocalDate and LocalDateRangeInput are
 * written through the customScalarAdapters passed to serializeVariables.
 */
data class StreakDetailsQuery(
  val type: StreakType,
  val userCurrentDate: LocalDate,
  val dataDateRange: LocalDateRangeInput,
) : Query<StreakDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StreakDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
    .selections(StreakDetailsQuerySelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    StreakDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * streakDetails is nullable, so callers must handle a response in which the server returns no
   * details for the given type and dates.
   */
  data class Data(
    val streakDetails: StreakDetails?,
  ) : Query.Data

  /**
   * Whenever streakDetails is present, streak is required, and it carries dayHistory, where each
   * day gives length, date and status.
   */
  data class StreakDetails(
    val __typename: String,
    val streak: Streak,
  )

  companion object {
    const val OPERATION_ID: String = "f95351dc5266f35ee66b5f982324ea9e738bcb26e42a474ae9e7df9599cb7f76"

    /**
     * Both fragment definitions follow the query in the same text, so the streak spread and the
     * streakDay spread nested inside it both resolve on the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query StreakDetails(${'$'}type: StreakType!, ${'$'}userCurrentDate: LocalDate!, ${'$'}dataDateRange: LocalDateRangeInput!) { streakDetails(type: ${'$'}type, userCurrentDate: ${'$'}userCurrentDate, dataDateRange: ${'$'}dataDateRange) { __typename ...streak } }  fragment streakDay on StreakDay { length date status }  fragment streak on Streak { dayHistory { __typename ...streakDay } }"

    const val OPERATION_NAME: String = "StreakDetails"

    /**
     * The fields the block leaves unset are filled by the resolver, which by default draws values
     * from the whole schema, and "Query" is the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        StreakDetailsQuery_ResponseAdapter.Data, StreakDetailsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
