/*
 * Describes a GraphQL subscription that asks for the streak state of one StreakType on a given
 * LocalDate. Apollo sends it with document(), name() and id(), writes the two constructor values
 * as variables through the variables adapter, and parses every pushed response into Data with the
 * adapter from adapter(). Data holds a nullable StreakState whose streakDay comes from the
 * streakDay fragment. rootField ties the selection tree to the schema's Subscription type, and the
 * companion Data builder turns fake resolver output into Data through the same response adapter
 * and selections.
 */
package com.solveren.rewards

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.StreakType
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.StreakStateSubscription_ResponseAdapter
import com.solveren.rewards.adapter.StreakStateSubscription_VariablesAdapter
import com.solveren.rewards.fragment.StreakDay
import com.solveren.rewards.selections.StreakStateSubscriptionSelections
import java.time.LocalDate

/**
 * Both values become the $type and $userCurrentDate variables of the document, and as data class
 * properties they also decide equality between two subscriptions.
 */
data class StreakStateSubscription(
  val type: StreakType,
  val userCurrentDate: LocalDate
) : Subscription<StreakStateSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    StreakStateSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = StreakStateSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Subscription type, with the generated
   * selections attached as the shape the response is expected to follow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
    .selections(StreakStateSubscriptionSelections.__root)
    .build()

  /**
   * streakState is nullable, so a response carrying null for it still parses into a Data.
   */
  data class Data(
    val streakState: StreakState?
  ) : Subscription.Data

  /**
   * __typename sits next to the fragment spread in the document, and the fragment's length, date
   * and status fields are gathered into streakDay.
   */
  data class StreakState(
    val __typename: String,
    val streakDay: StreakDay
  )

  companion object {
    const val OPERATION_ID: String =
        "5fb0bbd335a3a5ed91b9d2bd256a501c834753756dc1a5e422a669695671b3da"

    /**
     * The fragment definition is appended after the operation so both travel in one document, and
     * each ${'$'} yields a literal dollar sign for the variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription StreakState(${'$'}type: StreakType!, ${'$'}userCurrentDate: LocalDate!) { streakState(type: ${'$'}type, userCurrentDate: ${'$'}userCurrentDate) { __typename ...streakDay } } " +
        " fragment streakDay on StreakDay { length date status }"

    const val OPERATION_NAME: String = "StreakState"

    /**
     * buildData fills the Subscription type from block and resolver, then reads the result back
     * with the response adapter and root selections, so fake Data has the same shape as parsed
     * Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      StreakStateSubscription_ResponseAdapter.Data,
      StreakStateSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters
    )
  }
}
