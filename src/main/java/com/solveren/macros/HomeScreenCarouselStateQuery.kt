/*
 * Describes a GraphQL query that fetches the home screen carousel state for one access code and
 * returns its list of pages. The Apollo runtime reads id, name and document to send the request,
 * writes accessCode through the variables adapter, and parses the reply into Data with the
 * response adapter. The companion Data builder makes a Data without a server reply, filling unset
 * fields from a fake resolver over the schema.
 */
package com.solveren.macros

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.macros.adapter.HomeScreenCarouselStateQuery_ResponseAdapter
import com.solveren.macros.adapter.HomeScreenCarouselStateQuery_VariablesAdapter
import com.solveren.macros.selections.HomeScreenCarouselStateQuerySelections
import java.io.IOException

/**
 * accessCode is the only variable and is sent as the non-null $accessCode; as a data class field
 * it also drives equality and hashing of the query.
 */
data class HomeScreenCarouselStateQuery(
  val accessCode: String
) : Query<HomeScreenCarouselStateQuery.Data> {
  override fun adapter(): Adapter<Data> = HomeScreenCarouselStateQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root is named "data" and typed as the schema's Query, with the same __root selections the
   * response adapter and the Data builder use, so all three must describe one shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
      .selections(HomeScreenCarouselStateQuerySelections.__root)
      .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is passed through unchanged; the adapter decides which variables to write.
    HomeScreenCarouselStateQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val homeScreenCarouselState: HomeScreenCarouselState
  ) : Query.Data

  /**
   * pages has no subfields in the document, so each HomeScreenCarouselPage is read as a whole
   * value.
   */
  data class HomeScreenCarouselState(
    val pages: List<HomeScreenCarouselPage>
  )

  companion object {
    const val OPERATION_ID: String = "5a399ede208b9b85b31a45fc1c6a7bfd77b8b2c0a17fe37f9c95bf903c703408"

    const val OPERATION_NAME: String = "homeScreenCarouselState"

    /**
     * The backslashes keep $accessCode literal instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query homeScreenCarouselState(\$accessCode: String!) { homeScreenCarouselState(accessCode: \$accessCode) { pages } }"

    /**
     * Shares its name with the Data class; with the defaults it resolves every field from the full
     * schema and an empty builder block.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query, block,
      HomeScreenCarouselStateQuery_ResponseAdapter.Data,
      HomeScreenCarouselStateQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters
    )
  }
}
