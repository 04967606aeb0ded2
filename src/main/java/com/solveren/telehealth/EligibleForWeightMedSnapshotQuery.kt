/*
 * Defines a GraphQL query that takes an access code, a program UUID and the client's local
 * date-time, and reads back a single boolean field. The three constructor properties become the
 * operation's variables through serializeVariables. adapter parses the response into Data.
 * rootField attaches the generated selections to the schema's Query type. document, id and name
 * return the constants in the companion object, which also offers a Data builder that fills the
 * response with values from a FakeResolver.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.EligibleForWeightMedSnapshotQuery_ResponseAdapter
import com.solveren.telehealth.adapter.EligibleForWeightMedSnapshotQuery_VariablesAdapter
import com.solveren.telehealth.selections.EligibleForWeightMedSnapshotQuerySelections
import java.io.IOException
import java.time.LocalDateTime
import kotlin.Throws

data class EligibleForWeightMedSnapshotQuery(
  val accessCode: String,
  val programUuid: String,
  val clientDateTime: LocalDateTime,
) : Query<EligibleForWeightMedSnapshotQuery.Data> {
  data class Data(
    val eligibleForWeightMedsSnapshotBasedOnGoals: Boolean,
  ) : Query.Data

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = EligibleForWeightMedSnapshotQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is "data", typed as the schema's Query type. Its selections must describe the
   * same single field that OPERATION_DOCUMENT requests, or parsing will not line up with the
   * request.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.solveren.contracts.graphql.android.schema.type.Query.type
  )
    .selections(EligibleForWeightMedSnapshotQuerySelections.__root)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query, so the adapter writes accessCode, programUuid and clientDateTime.
    // customScalarAdapters is passed along because the document declares clientDateTime with the
    // custom LocalDateTime scalar.
    EligibleForWeightMedSnapshotQuery_VariablesAdapter.serializeVariables(
        writer = writer,
        value = this,
        customScalarAdapters = customScalarAdapters,
        withDefaultValues = withDefaultValues
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "96521ae39323e42f26f876210674d5a4d952e86e56c3b4ab366727fe5cc7aea9"

    const val OPERATION_NAME: String = "EligibleForWeightMedSnapshot"

    /**
     * ${'$'} produces a literal dollar sign, so $accessCode and the other GraphQL variables are
     * not read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query EligibleForWeightMedSnapshot(${'$'}accessCode: String!, ${'$'}programUuid: String!, ${'$'}clientDateTime: LocalDateTime!) { eligibleForWeightMedsSnapshotBasedOnGoals(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, clientDateTime: ${'$'}clientDateTime) }"
    
    /**
     * Build a [Data] object with default values
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = com.apollographql.apollo.api.buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      EligibleForWeightMedSnapshotQuery_ResponseAdapter.Data,
      EligibleForWeightMedSnapshotQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
