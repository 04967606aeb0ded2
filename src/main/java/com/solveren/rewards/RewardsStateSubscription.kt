/*
 * Describes a GraphQL subscription that takes an access code and receives the rewards state, which
 * can arrive in one of two fragment shapes. Apollo calls id, document and name to identify and
 * send the operation, and serializeVariables to write accessCode through the variables adapter. It
 * uses adapter and rootField to turn each pushed payload into Data, both following the same
 * selection set. The companion's Data function builds fake payloads of the same shape without a
 * server.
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
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.RewardsStateSubscription_ResponseAdapter
import com.solveren.rewards.adapter.RewardsStateSubscription_VariablesAdapter
import com.solveren.rewards.fragment.EnrolledRewardsState
import com.solveren.rewards.fragment.UnenrolledRewardsState
import com.solveren.rewards.selections.RewardsStateSubscriptionSelections

data class RewardsStateSubscription(
  val accessCode: String,
) : Subscription<RewardsStateSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object rather than only
   * its fields.
   */
  override fun adapter(): Adapter<Data> = RewardsStateSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field pairs the schema's Subscription type with the same selections the response
   * adapter follows, so tools that walk the result see the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
    .selections(RewardsStateSubscriptionSelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RewardsStateSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val rewardsState: RewardsState,
  ) : Subscription.Data

  /**
   * Which fragment field is set follows __typename: a payload typed EnrolledRewardsState fills
   * enrolledRewardsState and leaves unenrolledRewardsState null, and the reverse for
   * UnenrolledRewardsState.
   */
  data class RewardsState(
    val __typename: String,
    val enrolledRewardsState: EnrolledRewardsState?,
    val unenrolledRewardsState: UnenrolledRewardsState?,
  )

  companion object {
    const val OPERATION_ID: String = "174b5526cc8d434027a37effbb89c8d6f1f0349a65e3d22c4ec236fa3d6b2943"

    /**
     * The fragment definitions sit after the subscription in the same text, so the server receives
     * every spread's definition in one document, and each ${'$'} inserts a literal dollar sign
     * before a variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription RewardsState(${'$'}accessCode: String!) { rewardsState(accessCode: ${'$'}accessCode) { __typename ...enrolledRewardsState ...unenrolledRewardsState } }  fragment enrolledRewardsState on EnrolledRewardsState { balance }  fragment unenrolledRewardsState on UnenrolledRewardsState { dummy }"

    const val OPERATION_NAME: String = "RewardsState"

    /**
     * The block sets chosen fields on a SubscriptionBuilder, the resolver fills every field the
     * block leaves unset, and the result is read back through the response adapter with
     * "Subscription" as the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data =
        buildData(com.solveren.contracts.graphql.android.schema.type.Subscription, block,
        RewardsStateSubscription_ResponseAdapter.Data, RewardsStateSubscriptionSelections.__root, "Subscription",
        resolver, __CustomScalarAdapters)
  }
}
