/*
 * Describes one GraphQL mutation for Apollo Kotlin: the three constructor values become the
 * operation's variables, and the reply is read into Data, a toolsState holding a list of tools
 * with their pinned flags. Apollo calls serializeVariables to write the variables and adapter() to
 * parse the response, while rootField gives the selection tree that matches the fields in
 * OPERATION_DOCUMENT. The companion's Data function builds a response value from a builder block,
 * with any unset fields filled in by a fake resolver.
 */
package com.solveren.userTools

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
import com.solveren.contracts.graphql.android.schema.type.PatchToolsState
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.userTools.adapter.ChangeToolPinStateMutation_ResponseAdapter
import com.solveren.userTools.adapter.ChangeToolPinStateMutation_VariablesAdapter
import com.solveren.userTools.selections.ChangeToolPinStateMutationSelections
import java.util.UUID

public data class ChangeToolPinStateMutation(
  public val accessCode: String,
  public val programUuid: UUID,
  public val newToolsState: PatchToolsState,
) : Mutation<ChangeToolPinStateMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes accessCode, programUuid and newToolsState through the variables adapter, passing this
   * instance, and forwards withDefaultValues unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ChangeToolPinStateMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the response adapter so that the JSON object under data is parsed into Data.
   */
  public override fun adapter(): Adapter<Data> = ChangeToolPinStateMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections
   * mirror the fields requested in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
      .selections(ChangeToolPinStateMutationSelections.__root)
      .build()

  public data class Data(
    public val toolsState: ToolsState,
  ) : Mutation.Data

  public data class ToolsState(
    public val tools: List<Tool>,
  )

  /**
   * Holds the id, pinned and awardsNoomcoin fields selected inside tools in the document.
   */
  public data class Tool(
    public val id: ToolId,
    public val pinned: Boolean,
    public val awardsNoomcoin: Boolean,
  )

  public companion object {
    /**
     * This id is paired with OPERATION_DOCUMENT, so the two must change together.
     */
    public const val OPERATION_ID: String =
        "f8fa720569599f26580051503e0772a1dfa3d48258c04f725fcfd8ad2a4e2bbb"

    public const val OPERATION_NAME: String = "changeToolPinState"

    /**
     * The getter rebuilds the string on each access, and each ${'$'} puts a literal dollar sign in
     * the text so the GraphQL variable names are not read as Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation changeToolPinState(${'$'}accessCode: String!, ${'$'}programUuid: UUID!, ${'$'}newToolsState: PatchToolsState!) { toolsState(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, newToolsState: ${'$'}newToolsState) { tools { id pinned awardsNoomcoin } } }"

    /**
     * Builds a Data from the block on a MutationBuilder; by default the resolver is a fake
     * resolver over the types in __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        ChangeToolPinStateMutation_ResponseAdapter.Data, ChangeToolPinStateMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
