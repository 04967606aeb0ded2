/*
 * Defines a GraphQL query, built on Apollo's Query contract, that fetches the body scan settings
 * mode for one access code. The companion holds the operation text, name and id, which document(),
 * name() and id() return. serializeVariables passes accessCode to the variables adapter, and
 * adapter() parses the reply into Data. Data's bodyScanSettings carries __typename and the mode
 * fragment. rootField() ties the root selections to the schema's Query type, and the companion's
 * Data function builds a fake Data from the schema with no network reply.
 */
package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.BodyScanModeQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanModeQuery_VariablesAdapter
import com.solveren.bodyscan.fragment.BodyScanSettingsModeFragment
import com.solveren.bodyscan.selections.BodyScanModeQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import java.io.IOException

data class BodyScanModeQuery(
  val accessCode: String
) : Query<BodyScanModeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the response adapter so that it reads the "data" JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = BodyScanModeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
  .selections(BodyScanModeQuerySelections.__root)
  .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean) {
    // Writes accessCode as the $accessCode variable; the query declares it String!, and the
    // non-null Kotlin String keeps it from being null.
    BodyScanModeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val `bodyScanSettings`: BodyScanSettings
  ) : Query.Data

  /**
   * __typename is the concrete type name that the server returns, and the fragment's fields (mode)
   * are read from the same JSON object.
   */
  data class BodyScanSettings(
    val __typename: String,
    val bodyScanSettingsModeFragment: BodyScanSettingsModeFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f9acccc34ba05b089cb8226627f9256d5c256e3b9bc78d1a8e76ab42cac824e7"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not treat $accessCode as a string
     * template; the operation and the fragment are joined into one document.
     */
    val OPERATION_DOCUMENT: String =
        "query bodyScanMode(${'$'}accessCode: String!) { bodyScanSettings(accessCode: ${'$'}accessCode) { __typename ...BodyScanSettingsModeFragment } }" +
            "  fragment BodyScanSettingsModeFragment on BodyScanSettingsResponse { mode }"

    const val OPERATION_NAME: String = "bodyScanMode"

    /**
     * The default resolver fills every field from the whole schema; block can set chosen values
     * through QueryBuilder, and the result goes through the same adapter and selections as a real
     * reply.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> kotlin.Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        BodyScanModeQuery_ResponseAdapter.Data,
        BodyScanModeQuerySelections.__root, "Query",
        resolver,
        __CustomScalarAdapters
      )
  }
}
