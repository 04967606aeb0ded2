/*
 * Defines a GraphQL subscription that streams a user's tool list for a given access code and
 * program UUID. Apollo uses the operation's fixed id, document text, root-field selections and
 * adapters to send it and read each pushed event. The variables adapter writes the two constructor
 * values into JSON, and the response adapter parses every event into Data, then ToolList, Tool,
 * Metadata and SuccessKitMetadata. A companion builder makes fake Data from the schema for tests.
 */
package com.solveren.userTools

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
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.userTools.adapter.UserToolListSubscription_ResponseAdapter
import com.solveren.userTools.adapter.UserToolListSubscription_VariablesAdapter
import com.solveren.userTools.selections.UserToolListSubscriptionSelections
import java.util.UUID

data class UserToolListSubscription(
  val accessCode: String,
  val programUuid: UUID
) : Subscription<UserToolListSubscription.Data> {
  /**
   * The id comes from the companion constant, so it is the same for every instance whatever its
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The schema's Subscription type is shadowed by Apollo's Subscription interface, hence the full name.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  ).selections(UserToolListSubscriptionSelections.__root).build()

  /**
   * obj() wraps the Data response adapter so it reads a JSON object, and each event the
   * subscription delivers goes through it.
   */
  override fun adapter(): Adapter<Data> = UserToolListSubscription_ResponseAdapter.Data.obj()

  /**
   * Passes this instance so the variables adapter can read accessCode and programUuid.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = UserToolListSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  data class Data(
    val toolList: ToolList
  ) : Subscription.Data

  data class ToolList(
    val tools: List<Tool>
  )

  /**
   * Metadata, successKitMetadata and all three of its strings are nullable, so callers must check
   * for null at each level.
   */
  data class Tool(
    val id: ToolId,
    val contentUrl: String,
    val metadata: Metadata?,
    val pinned: Boolean,
    val enabled: Boolean,
    val awardsNoomcoin: Boolean
  )

  data class Metadata(
    val successKitMetadata: SuccessKitMetadata?
  )

  data class SuccessKitMetadata(
    val title: String?,
    val subheader: String?,
    val imageUrl: String?
  )

  companion object {
    const val OPERATION_ID: String = "93baa176e88f134832951f2e3116e9a5a403b0ff6b47c837c667bf0c87fe3cf8"

    const val OPERATION_NAME: String = "userToolList"

    /**
     * With the default resolver and an empty block, the resolver fills every field in the __root
     * selection, and the block overrides only the fields it sets.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Subscription,
        block,
        UserToolListSubscription_ResponseAdapter.Data,
        UserToolListSubscriptionSelections.__root,
        "Subscription",
        resolver,
        __CustomScalarAdapters
        )

    /**
     * Both variables are non-null (String! and UUID!), matching the non-null constructor
     * properties, and the field list must match the data classes and selections.
     */
    val OPERATION_DOCUMENT: String =
        "subscription userToolList(\$accessCode: String!, \$programUuid: UUID!) { toolList(accessCode: \$accessCode, programUuid: \$programUuid) { tools { id contentUrl metadata { successKitMetadata { title subheader imageUrl } } pinned enabled awardsNoomcoin } } }"
  }
}
