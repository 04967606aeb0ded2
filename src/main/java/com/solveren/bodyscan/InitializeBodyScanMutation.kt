/*
 * Describes one GraphQL mutation that starts a body scan and returns a scan UUID and an upload
 * URL. The data class holds the operation variables, and Apollo reads its id, document and name
 * from the companion constants. Variables are written through the generated variables adapter, and
 * the reply is parsed through the response adapter into Data and InitializeBodyScan. rootField
 * links the response to the compiled selections under the schema's Mutation type. The companion
 * Data function builds the same Data shape from a fake resolver instead of a server reply.
 */
package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.InitializeBodyScanMutation_ResponseAdapter
import com.solveren.bodyscan.adapter.InitializeBodyScanMutation_VariablesAdapter
import com.solveren.bodyscan.selections.InitializeBodyScanMutationSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.time.LocalDateTime
import java.util.UUID

/**
 * The four required properties match the non-null variables in the document. Sex and mode default
 * to Absent, which leaves those variables out, while Present(null) sends an explicit null.
 */
data class InitializeBodyScanMutation(
  val accessCode: String,
  val clientCivilDatetime: LocalDateTime,
  val weightInKg: Double,
  val scanDevice: TargetPlatform,
  val sex: Optional<Sex?> = Optional.Absent,
  val mode: Optional<BodyScanMode?> = Optional.Absent,
) : Mutation<InitializeBodyScanMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the generated adapter reads the property values. withDefaultValues
    // is forwarded unchanged.
    InitializeBodyScanMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data object.
   */
  override fun adapter(): Adapter<Data> = InitializeBodyScanMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, so selection-driven reads and
   * fake data start from the reply's root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(InitializeBodyScanMutationSelections.__root).build()

  /**
   * Wraps the single root field that the document selects.
   */
  data class Data(
    val initializeBodyScan: InitializeBodyScan,
  ) : Mutation.Data

  /**
   * The property names mirror the selection set "scanUuid uploadUrl", so renaming either one
   * breaks parsing unless the document and adapters change with it.
   */
  data class InitializeBodyScan(
    val scanUuid: UUID,
    val uploadUrl: String,
  )

  companion object {
    /**
     * The value returned by id().
     */
    const val OPERATION_ID: String =
        "29869ca25c0e2f45ae03d05e83fb250138ad8f08f272b9b542d78d389ba49f74"

    const val OPERATION_NAME: String = "InitializeBodyScan"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so variables such as $accessCode
     * reach the server as written. The variable names here must match the properties above.
     */
    val OPERATION_DOCUMENT: String =
        "mutation InitializeBodyScan(${'$'}accessCode: String!, ${'$'}clientCivilDatetime: LocalDateTime!, ${'$'}weightInKg: Float!, ${'$'}scanDevice: TargetPlatform!, ${'$'}sex: Sex, ${'$'}mode: BodyScanMode) { initializeBodyScan(accessCode: ${'$'}accessCode, clientCivilDatetime: ${'$'}clientCivilDatetime, weightInKg: ${'$'}weightInKg, scanDevice: ${'$'}scanDevice, sex: ${'$'}sex, mode: ${'$'}mode) { scanUuid uploadUrl } }"

    // Builds fake response data from the schema, e.g. for tests.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (MutationBuilder.() -> Unit) = {},
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Mutation,
      block,
      InitializeBodyScanMutation_ResponseAdapter.Data,
      InitializeBodyScanMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
