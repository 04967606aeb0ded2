/*
 * Describes one GraphQL mutation that sends an access code and an UpdateInterstitialInput, then
 * reads back the updated interstitial through a fragment. Apollo gets the operation id, text and
 * name from the companion constants. It hands variable writing to the variables adapter and
 * response parsing to the response adapter. rootField gives the same compiled selection tree that
 * the companion's Data builder uses to make fake responses.
 */
package com.solveren.interstitials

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
import com.solveren.contracts.graphql.android.schema.type.UpdateInterstitialInput
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.interstitials.adapter.UpdateInterstitialMutation_ResponseAdapter
import com.solveren.interstitials.adapter.UpdateInterstitialMutation_VariablesAdapter
import com.solveren.interstitials.fragment.InterstitialFragment
import com.solveren.interstitials.selections.UpdateInterstitialMutationSelections

/**
 * The two constructor values are the operation's variables, and serializeVariables writes them
 * out; as a data class, two mutations with equal values compare equal.
 */
data class UpdateInterstitialMutation(
  val accessCode: String,
  val interstitials: UpdateInterstitialInput,
) : Mutation<UpdateInterstitialMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole object so the variables adapter reads accessCode and interstitials from
    // it; withDefaultValues is forwarded unchanged.
    UpdateInterstitialMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so it reads the surrounding JSON object, not just its fields.
   */
  override fun adapter(): Adapter<Data> = UpdateInterstitialMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, with the __root selections that
   * must match the fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(UpdateInterstitialMutationSelections.__root).build()

  /**
   * A generic response type that contains fields specific to the result of this operation.
   */
  data class Data(
    val updateInterstitial: UpdateInterstitial,
  ) : Mutation.Data

  /**
   * __typename is read directly, while interstitialFragment carries the fields the fragment
   * selects on InterstitialState, shownCount and lastShownDate.
   */
  data class UpdateInterstitial(
    val __typename: String,
    val interstitialFragment: InterstitialFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "40c7263f2d6fb19139eaca009776bc798f66a7d088f0f26eec16a7cfa26a5730"

    const val OPERATION_NAME: String = "updateInterstitial"

    /**
     * The backslashes keep Kotlin from reading $accessCode and $interstitials as string templates,
     * and the fragment definition is appended because the operation body spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateInterstitial(\$accessCode: String!, \$interstitials: UpdateInterstitialInput!) { updateInterstitial(accessCode: \$accessCode, interstitials: \$interstitials) { __typename ...interstitialFragment } }  fragment interstitialFragment on InterstitialState { shownCount lastShownDate }"

    /**
     * With both defaults, Data() fills every selected field from a DefaultFakeResolver over all
     * schema types; the block can set chosen fields through MutationBuilder, and the typename
     * "Mutation" matches the root type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data =
        buildData(
          builderFactory = com.solveren.contracts.graphql.android.schema.type.Mutation,
          block = block,
          adapter = UpdateInterstitialMutation_ResponseAdapter.Data,
          selections = UpdateInterstitialMutationSelections.__root,
          typename = "Mutation",
          resolver = resolver,
          customScalarAdapters = __CustomScalarAdapters
        )
  }
}
