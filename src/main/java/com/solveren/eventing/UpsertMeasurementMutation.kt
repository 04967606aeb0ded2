/*
 * Describes one GraphQL mutation for the Apollo client. The constructor holds the operation
 * variables, the companion holds the document text, name and id, and the nested data classes
 * mirror the response shape. When the mutation runs, serializeVariables writes the variables
 * through the variables adapter. The reply is then read through adapter() into Data. The
 * medication fields are filled only when the returned object is MedicationData. The companion's
 * Data builder can also assemble fake responses from the schema without a server.
 */
package com.solveren.eventing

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
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.eventing.adapter.UpsertMeasurementMutation_ResponseAdapter
import com.solveren.eventing.adapter.UpsertMeasurementMutation_VariablesAdapter
import com.solveren.eventing.selections.UpsertMeasurementMutationSelections
import java.time.LocalDateTime

/**
 * As a data class, two instances with equal variables compare equal, and copy() can change one
 * variable at a time; attribution is the only optional variable.
 */
data class UpsertMeasurementMutation(
    val accessCode: String,
    val clientCivilDateTime: LocalDateTime,
    val `data`: MeasurementDataInput,
    val attribution: Optional<AttributionDataInput?> = Optional.Absent,
) : Mutation<UpsertMeasurementMutation.Data> {
  /**
   * Returns OPERATION_ID, which identifies the operation without the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * customScalarAdapters must be passed through so that LocalDateTime can be encoded as a custom
   * scalar.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter decides, using withDefaultValues, how each of the four variables is
    // written.
    UpsertMeasurementMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      UpsertMeasurementMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data of the schema's Mutation type, whose selections match the
   * document's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(UpsertMeasurementMutationSelections.__root).build()

  data class Data(
    val upsertMeasurement: UpsertMeasurement,
  ) : Mutation.Data

  /**
   * __typename tells which concrete type came back.
   */
  data class UpsertMeasurement(
    val __typename: String,
    val onMedicationData: OnMedicationData?,
  )

  data class OnMedicationData(
    val measurementCivilDateTime: LocalDateTime,
    val medicationExternalId: String,
    val `dose`: Double,
    val unit: DoseUnits,
    val sideEffects: List<String>,
  )

  companion object {
    /**
     * This must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpsertMeasurement"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation UpsertMeasurement(
     *   $accessCode: String!
     *   $clientCivilDateTime: LocalDateTime!
     *   $data: MeasurementDataInput!
     *   $attribution: AttributionDataInput
     * ) {
     *   upsertMeasurement(accessCode: $accessCode, clientCivilDateTime:
     *       $clientCivilDateTime, data: $data, attribution: $attribution ) {
     *     __typename
     *     ... on MedicationData {
     *       measurementCivilDateTime
     *       medicationExternalId
     *       dose
     *       unit
     *       sideEffects
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String get() =
        "mutation UpsertMeasurement(${'$'}accessCode: String!, ${'$'}clientCivilDateTime:" +
        " LocalDateTime!, ${'$'}data: MeasurementDataInput!, ${'$'}attribution: AttributionDataInput)" +
        " { upsertMeasurement(accessCode: ${'$'}accessCode, clientCivilDateTime:" +
        " ${'$'}clientCivilDateTime, data: ${'$'}data, attribution: ${'$'}attribution) { __typename" +
        " ... on MedicationData { measurementCivilDateTime medicationExternalId dose unit" +
        " sideEffects } } }"

    /**
     * id() returns this value, so it has to describe the same operation as OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "70dd5901112aa2d1710c2d91f3ad4bc6b0df95c75dbec6298999d6abe5dc1a1e"

    /**
     * Builds fake response data for this mutation from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Mutation,
      block,
      UpsertMeasurementMutation_ResponseAdapter.Data,
      UpsertMeasurementMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
