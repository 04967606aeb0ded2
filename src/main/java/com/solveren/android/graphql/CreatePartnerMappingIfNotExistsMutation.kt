/*
 * Describes one GraphQL mutation that sends an access code and a partner slug and reads back a
 * partner slug and partner user id. Apollo calls the overrides to get the operation text, id and
 * name, to write both variables through the generated variables adapter, and to parse the reply
 * into Data through the response adapter.
 */
package com.solveren.android.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.android.graphql.adapter.CreatePartnerMappingIfNotExistsMutation_ResponseAdapter
import com.solveren.android.graphql.adapter.CreatePartnerMappingIfNotExistsMutation_VariablesAdapter
import com.solveren.android.graphql.selections.CreatePartnerMappingIfNotExistsMutationSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * Both values are non-null, matching the two required variables declared in OPERATION_DOCUMENT.
 */
data class CreatePartnerMappingIfNotExistsMutation(
  val accessCode: String,
  val partnerSlug: PartnerSlug,
) : Mutation<CreatePartnerMappingIfNotExistsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named data of the schema's Mutation type, carrying the generated selection
   * set so the reply can be read field by field.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
      )
      .selections(CreatePartnerMappingIfNotExistsMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = CreatePartnerMappingIfNotExistsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing this instance's variables to the generated adapter, passing
    // withDefaultValues through unchanged.
    CreatePartnerMappingIfNotExistsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val createPartnerMappingIfNotExists: CreatePartnerMappingIfNotExists,
  ) : Mutation.Data

  /**
   * Holds the two fields the operation selects under createPartnerMappingIfNotExists.
   */
  data class CreatePartnerMappingIfNotExists(
    val partnerSlug: PartnerSlug,
    val partnerUserId: String,
  )

  companion object {
    const val OPERATION_ID: String = "e8a288d4f7388f0a6970113b1fe0cf49e969fcda3f6681492c1787c162e119f3"

    const val OPERATION_NAME: String = "CreatePartnerMappingIfNotExists"

    /**
     * Built by a getter on each read; ${'$'} in the template yields a literal dollar sign, so
     * ${'$'}accessCode becomes the GraphQL variable $accessCode.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePartnerMappingIfNotExists(${'$'}accessCode: String!, ${'$'}partnerSlug: PartnerSlug!) { createPartnerMappingIfNotExists(accessCode: ${'$'}accessCode, partnerSlug: ${'$'}partnerSlug) { partnerSlug partnerUserId } }"

    /**
     * Builds a Data without a server: the block sets chosen fields on a MutationBuilder, and the
     * resolver, by default one over the whole schema, fills the rest of the root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data =
      buildData(
        com.solveren.contracts.graphql.android.schema.type.Mutation.Companion,
        block,
        CreatePartnerMappingIfNotExistsMutation_ResponseAdapter.Data,
        CreatePartnerMappingIfNotExistsMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
  }
}
