/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime that reports an opened meal bot
 * chat channel, sending an access code and a channel URL and reading back a nullable Boolean. The
 * runtime gets the operation text, id and name from the companion constants, writes the two
 * constructor values through the generated variables adapter, and parses the reply into Data
 * through the response adapter. The companion's Data function builds fake Data for tests without
 * going through the network.
 */
package com.solveren.messaging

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
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.messaging.adapter.MealbotChannelOpenedMutation_ResponseAdapter
import com.solveren.messaging.adapter.MealbotChannelOpenedMutation_VariablesAdapter
import com.solveren.messaging.selections.MealbotChannelOpenedMutationSelections
import java.io.IOException

/**
 * The two constructor properties fill the $accessCode and $channelUrl variables of
 * OPERATION_DOCUMENT, and data class equality makes two instances with equal values describe the
 * same request.
 */
data class MealbotChannelOpenedMutation(
  val accessCode: String,
  val channelUrl: String,
) : Mutation<MealbotChannelOpenedMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MealbotChannelOpenedMutation_ResponseAdapter.Data.obj()

  /**
   * Returns the fixed constant rather than computing anything from the document at call time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the runtime the selection set as a field tree rooted at the schema's Mutation type,
   * named "data" to match the response envelope.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(MealbotChannelOpenedMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both the JSON layout of the variables and the handling of withDefaultValues happen in the
    // generated adapter; this method only forwards its arguments together with this instance.
    MealbotChannelOpenedMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The field is nullable, so callers must treat a null result apart from false.
   */
  data class Data(
    val mealbotChatChannelOpened: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c360bb1c52985d351ff30f6a3d3741adf885c093f6ee00080bcd5fc3d6d2a3fb"

    /**
     * ${'$'} inside the raw string yields a literal dollar sign for GraphQL variable syntax; note
     * that accessCode is passed as the userAccessCode argument and channelUrl as channelURL.
     */
    val OPERATION_DOCUMENT: String
      get() = """mutation mealbotChannelOpened(${'$'}accessCode: String!, ${'$'}channelUrl: String!) { mealbotChatChannelOpened(userAccessCode: ${'$'}accessCode, channelURL: ${'$'}channelUrl) }"""
    const val OPERATION_NAME: String = "mealbotChannelOpened"

    /**
     * Builds Data from a MutationBuilder block, with the resolver filling any field the block
     * leaves unset; the default resolver draws on every type in the schema.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit =
          {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        MealbotChannelOpenedMutation_ResponseAdapter.Data,
        MealbotChannelOpenedMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
