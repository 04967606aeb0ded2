/*
 * Models one GraphQL subscription for the Apollo client, keyed by an access code and a program
 * UUID. Apollo reads the operation's id, document text and name from here. Variable writing and
 * response parsing are handed to generated adapters. The response becomes the nested Data →
 * SuccessKit → Section → Tool/SectionItem classes. rootField and the companion Data builder reuse
 * the same root selections, so the schema, parser and test data all follow one field set.
 */
package com.solveren.successkit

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
import com.solveren.successkit.adapter.UserSuccessKitSubscription_ResponseAdapter
import com.solveren.successkit.adapter.UserSuccessKitSubscription_VariablesAdapter
import com.solveren.successkit.selections.UserSuccessKitSubscriptionSelections
import java.util.UUID

data class UserSuccessKitSubscription(
  public val accessCode: String,
  public val programUuid: UUID,
) : Subscription<UserSuccessKitSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole object so the adapter can write both accessCode and programUuid under the
    // variable names used in OPERATION_DOCUMENT.
    UserSuccessKitSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the generated Data object adapter into the Adapter<Data> that parses each
   * subscription payload.
   */
  override fun adapter(): Adapter<Data> = UserSuccessKitSubscription_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed from the schema's Subscription type. It carries the same
   * selections the response adapter reads.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
          type = com.solveren.contracts.graphql.android.schema.type.Subscription.type)
      .selections(selections = UserSuccessKitSubscriptionSelections.__root).build()

  public data class Data(
    public val successKit: SuccessKit,
  ) : Subscription.Data

  public data class SuccessKit(
    public val sections: List<Section>,
  )

  /**
   * The document asks for both the deprecated tools list and sectionItems, so both are filled from
   * every response.
   */
  public data class Section(
    public val id: String,
    public val title: String?,
    public val subhead: String?,
    @Deprecated(message="Use `sectionItems` instead.")
    public val tools: List<Tool>,
    public val sectionItems: List<SectionItem>,
  )

  public data class Tool(
    public val id: ToolId,
    public val title: String?,
    public val subhead: String?,
    public val imageUrl: String?,
    @Deprecated(message="Here for legacy clients, no longer needed.")
    public val contentUrl: String?,
  )

  /**
   * __typename holds the concrete GraphQL type. By Apollo's inline-fragment handling,
   * onSuccessKitTool is set only when that type is SuccessKitTool, and onSuccessKitArticle only
   * when it is SuccessKitArticle.
   */
  public data class SectionItem(
    public val __typename: String,
    public val title: String?,
    public val subhead: String?,
    public val imageUrl: String?,
    public val onSuccessKitTool: OnSuccessKitTool?,
    public val onSuccessKitArticle: OnSuccessKitArticle?,
  )

  public data class OnSuccessKitTool(
    public val id: ToolId,
    @Deprecated(message="Here for legacy clients, no longer needed.")
    public val contentUrl: String?,
  )

  public data class OnSuccessKitArticle(
    public val contentUrl: String?,
    public val analyticsTag: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1a5f273a32e1d7ec5f41b1ca1e8dd8e47cf318cf6733e795cc0e61707f6b177b"

    /**
     * A getter, so the string is rebuilt on each read. The escaped \$ keeps GraphQL variable
     * markers out of Kotlin string templating.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription userSuccessKit(\$accessCode: String!, \$programUuid: UUID!) { " +
                "successKit(accessCode: \$accessCode, programUuid: \$programUuid) { " +
                "sections { id title subhead tools { id title subhead imageUrl contentUrl } " +
                "sectionItems { __typename title subhead imageUrl ... on SuccessKitTool { id " +
                "contentUrl } ... on SuccessKitArticle { contentUrl analyticsTag } } } } }"

    public const val OPERATION_NAME: String = "userSuccessKit"

    /**
     * Builds a Data without a server. The block sets fields on a SubscriptionBuilder, and the
     * resolver supplies any values left unset. buildData then reads the result through the real
     * response adapter and root selections.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: SubscriptionBuilder.() -> Unit = {}): Data =
        buildData(com.solveren.contracts.graphql.android.schema.type.Subscription,
        block, UserSuccessKitSubscription_ResponseAdapter.Data,
        UserSuccessKitSubscriptionSelections.__root, "Subscription",
        resolver, __CustomScalarAdapters)
  }
}
