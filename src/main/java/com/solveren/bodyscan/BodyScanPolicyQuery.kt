/*
 * Describes the BodyScanPolicy GraphQL query for an Apollo client, which sends the query text or
 * id with an optional accessCode and parses the reply into Data, whose only field holds a Policy.
 * rootField() and the companion's Data function share one selection tree, so data built without a
 * server has the same shape as a parsed reply.
 */
package com.solveren.bodyscan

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
import com.solveren.bodyscan.adapter.BodyScanPolicyQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanPolicyQuery_VariablesAdapter
import com.solveren.bodyscan.selections.BodyScanPolicyQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * Retrieves the BodyScan privacy policy.
 */
data class BodyScanPolicyQuery(
  val accessCode: Optional<String?> = Optional.Absent
) : Query<BodyScanPolicyQuery.Data> {
  /**
   * The query text declares accessCode with a default of null, so the server reads an omitted
   * accessCode as null.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, and the variables adapter decides what is
    // written when accessCode is Optional.Absent.
    BodyScanPolicyQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BodyScanPolicyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Query.type
    )
    .selections(BodyScanPolicyQuerySelections.__root)
    .build()

  data class Data(
    val bodyScanPrivacyPolicy: Policy
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a2149156c6984d88806802d065cdd02e055d9f3083d722125e13ea0ae49009e7"

    const val OPERATION_NAME: String = "BodyScanPolicy"

    /**
     * Builds a Data without a network call: block sets fields through QueryBuilder, and the
     * resolver fills any field the block leaves unset from the schema types in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        BodyScanPolicyQuery_ResponseAdapter.Data, BodyScanPolicyQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)

    /**
     * This is a getter, so the string is built on each access. Each ${'$'} puts a literal dollar
     * sign into the GraphQL text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BodyScanPolicy(${'$'}accessCode: String = null ) { bodyScanPrivacyPolicy(accessCode: ${'$'}accessCode) }"
  }
}
