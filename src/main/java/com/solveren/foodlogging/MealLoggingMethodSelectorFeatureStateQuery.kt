/*
 * Describes a GraphQL query that takes one access code and fetches a meal-logging method selector
 * as rows of cards, each card holding an option, a size, tags and an availability. The Query
 * overrides give the runtime the operation's id, text, name and root selections, and writing the
 * variables and parsing the response are both delegated to the matching adapter objects. The
 * nested data classes mirror the selection set, Data down to Row and Card. The companion holds the
 * operation constants and a factory that builds a fake Data from a resolver.
 */
package com.solveren.foodlogging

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
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.foodlogging.adapter.MealLoggingMethodSelectorFeatureStateQuery_ResponseAdapter
import com.solveren.foodlogging.adapter.MealLoggingMethodSelectorFeatureStateQuery_VariablesAdapter
import com.solveren.foodlogging.selections.MealLoggingMethodSelectorFeatureStateQuerySelections
import java.io.IOException

/**
 * As a data class, two queries with the same accessCode are equal, and that code is the only
 * variable sent.
 */
data class MealLoggingMethodSelectorFeatureStateQuery(
  val accessCode: String
) : Query<MealLoggingMethodSelectorFeatureStateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so the object-shaped JSON under "data" is read into Data.
   */
  override fun adapter(): Adapter<Data> = MealLoggingMethodSelectorFeatureStateQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's root Query type with the selection tree, so response fields are matched to
   * the same shape as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.solveren.contracts.graphql.android.schema.type.Query.type
  )
  .selections(MealLoggingMethodSelectorFeatureStateQuerySelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes accessCode under the $accessCode name declared in OPERATION_DOCUMENT.
    MealLoggingMethodSelectorFeatureStateQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val mealLoggingMethodSelectorFeatureState: MealLoggingMethodSelectorFeatureState
  ) : Query.Data

  data class MealLoggingMethodSelectorFeatureState(
    val rows: List<Row>
  )

  data class Row(
    val cards: List<Card>
  )

  data class Card(
    val option: MealLoggingOption,
    val size: MealLoggingOptionCardSize,
    val tags: List<MealLoggingOptionCardTag>,
    val availability: MealLoggingOptionAvailability
  )

  companion object {
    const val OPERATION_ID: String =
        "8b950a760dd9d38f06694c4e4ca7677acf429f68fb0dad25aa9af14a5f09dcaf"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read $accessCode as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mealLoggingMethodSelectorFeatureState(${'$'}accessCode: String!) { mealLoggingMethodSelectorFeatureState(accessCode: ${'$'}accessCode) { rows { cards { option size tags availability } } } }"

    const val OPERATION_NAME: String = "mealLoggingMethodSelectorFeatureState"

    @Throws(IOException::class)
    fun Data(resolver: FakeResolver = DefaultFakeResolver(
        __Schema.all
    ), block: (QueryBuilder.() -> Unit) = {}): Data {
      return buildData(com.solveren.contracts.graphql.android.schema.type.Query,
          block,
          MealLoggingMethodSelectorFeatureStateQuery_ResponseAdapter.Data,
          MealLoggingMethodSelectorFeatureStateQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters)
    }
  }
}
