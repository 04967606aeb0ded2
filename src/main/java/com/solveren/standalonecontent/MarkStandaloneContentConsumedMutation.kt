/*
 * Defines the Apollo GraphQL mutation that marks one standalone content item as consumed and reads
 * back that item's id, URL and consumed payload. The variables adapter writes the single required
 * input, and the response adapter parses the reply into the nested Data,
 * MarkStandaloneContentConsumed and Content classes. rootField links the generated selections to
 * the schema's Mutation type. The companion's Data function builds fake responses for tests.
 */
package com.solveren.standalonecontent

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedInput
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.standalonecontent.adapter.MarkStandaloneContentConsumedMutation_ResponseAdapter
import com.solveren.standalonecontent.adapter.MarkStandaloneContentConsumedMutation_VariablesAdapter
import com.solveren.standalonecontent.selections.MarkStandaloneContentConsumedMutationSelections

/**
 * Being a data class, two instances with equal inputs compare and hash equal.
 */
data class MarkStandaloneContentConsumedMutation(
  val markStandaloneContentConsumedInput: MarkStandaloneContentConsumedInput
) : Mutation<MarkStandaloneContentConsumedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left to the generated adapter, which is passed this operation and the
   * withDefaultValues flag unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    MarkStandaloneContentConsumedMutation_VariablesAdapter.serializeVariables(
      writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The generated Data adapter is wrapped with obj() so that it reads and writes the response as a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> =
      MarkStandaloneContentConsumedMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response as a field named data of the schema's Mutation type, with the generated
   * selection tree beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
      .selections(MarkStandaloneContentConsumedMutationSelections.__root)
      .build()

  data class Data(
    val markStandaloneContentConsumed: MarkStandaloneContentConsumed
  ) : Mutation.Data

  data class MarkStandaloneContentConsumed(
    val content: Content
  )

  /**
   * Only contentUrl is non-null, matching the fields selected in OPERATION_DOCUMENT.
   */
  data class Content(
    val contentId: String?,
    val contentUrl: String,
    val contentConsumedPayload: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "5a9654668e52d20bba755606f08d45d58fde39f6c09c852b722e515d1e0b21c8"

    /**
     * The input variable is declared non-null (!), so the server rejects the request if it is
     * missing.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation MarkStandaloneContentConsumed(\$markStandaloneContentConsumedInput: MarkStandaloneContentConsumedInput!) { markStandaloneContentConsumed(input: \$markStandaloneContentConsumedInput) { content { contentId contentUrl contentConsumedPayload } } }"

    const val OPERATION_NAME: String = "MarkStandaloneContentConsumed"

    /**
     * Builds a Data object without a server: fields not set in block are filled in by the
     * resolver, which by default draws on the full schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Mutation,
        block,
        MarkStandaloneContentConsumedMutation_ResponseAdapter.Data,
        MarkStandaloneContentConsumedMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    )
  }
}
