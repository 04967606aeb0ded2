/*
 * Describes the GraphQL mutation that sets a user's birth date given an access code and an
 * optional client date, and reads back a single LocalDate. Apollo calls the overrides for the
 * operation text, id and name, writes the variables through the generated variables adapter and
 * parses the reply through the response adapter.
 */
package com.solveren.android.graphql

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
import com.solveren.android.graphql.adapter.UpdateUserDateOfBirthMutation_ResponseAdapter
import com.solveren.android.graphql.adapter.UpdateUserDateOfBirthMutation_VariablesAdapter
import com.solveren.android.graphql.selections.UpdateUserDateOfBirthMutationSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.time.LocalDate

data class UpdateUserDateOfBirthMutation(
  val accessCode: String,
  val birthDate: LocalDate,
  val clientCivilDate: Optional<LocalDate?> = Optional.Absent,
) : Mutation<UpdateUserDateOfBirthMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
      )
      .selections(UpdateUserDateOfBirthMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = UpdateUserDateOfBirthMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing accessCode, birthDate and clientCivilDate to the generated adapter,
    // passing withDefaultValues through unchanged.
    UpdateUserDateOfBirthMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The mutation returns a scalar date rather than an object, so Data holds just that one
   * LocalDate value.
   */
  data class Data(
    val updateUserDateOfBirth: LocalDate,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "80a18e3b019898b4f4aeb35e3133ea659e0d6062de6aa2d76dabece0ee644985"

    const val OPERATION_NAME: String = "UpdateUserDateOfBirth"

    /**
     * The ${'$'} escape yields a literal dollar sign, so ${'$'}birthDate becomes the GraphQL
     * variable $birthDate.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserDateOfBirth(${'$'}accessCode: String!, ${'$'}birthDate: LocalDate!, ${'$'}clientCivilDate: LocalDate) { updateUserDateOfBirth(accessCode: ${'$'}accessCode, birthDate: ${'$'}birthDate, clientCivilDate: ${'$'}clientCivilDate) }"

    /**
     * Builds a Data for tests: the block sets fields on a MutationBuilder, the resolver fills the
     * rest, and __CustomScalarAdapters converts the date scalar.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data =
      buildData(
        com.solveren.contracts.graphql.android.schema.type.Mutation.Companion,
        block,
        UpdateUserDateOfBirthMutation_ResponseAdapter.Data,
        UpdateUserDateOfBirthMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
  }
}
