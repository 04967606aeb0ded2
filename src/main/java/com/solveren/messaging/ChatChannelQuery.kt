/*
 * Defines an Apollo GraphQL query that fetches a chat channel by id together with its CSAT
 * surveys, which are filtered by an access code. The client writes the two variables through the
 * variables adapter and sends the operation, which the class exposes as both document text and id.
 * It parses the response through the response adapter into the nested Data, ChatChannel and
 * CsatSurvey classes. The companion can also build fake Data from the schema through a resolver,
 * with no network call.
 */
package com.solveren.messaging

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
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.messaging.adapter.ChatChannelQuery_ResponseAdapter
import com.solveren.messaging.adapter.ChatChannelQuery_VariablesAdapter
import com.solveren.messaging.fragment.CsatSurveyFragment
import com.solveren.messaging.selections.ChatChannelQuerySelections

/**
 * Retrieves the list of CsatSurveys for a given channel.
 */
data class ChatChannelQuery(
  val channelId: String,
  val accessCode: String
) : Query<ChatChannelQuery.Data> {
  /**
   * obj() wraps the generated field adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = ChatChannelQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root compiled field is named data, is typed as the schema's Query type, and carries this
   * operation's whole selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Query.type
      ).selections(ChatChannelQuerySelections.__root).build()

  /**
   * Delegates to the generated variables adapter, which writes channelId and accessCode from this
   * instance as the operation's variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ChatChannelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * chatChannel is null when the response holds no channel, and csatSurveys can also be null,
   * which is distinct from an empty list.
   */
  data class Data(
    val chatChannel: ChatChannel?
  ) : Query.Data

  data class ChatChannel(
    val csatSurveys: List<CsatSurvey>?
  )

  /**
   * __typename is kept from the response, while the survey's own fields (id, type, status, rating,
   * textFeedback) live in the embedded fragment.
   */
  data class CsatSurvey(
    val __typename: String,
    val csatSurveyFragment: CsatSurveyFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9a56cd5007b320d8dd02c6be543dc2e125bad124d4bc2a1a75937179aef52f65"

    const val OPERATION_NAME: String = "chatChannel"

    /**
     * The channel id goes to chatChannel and the access code goes to the nested csatSurveys field,
     * and the trailing fragment supplies the survey fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query chatChannel(\$channelId: String!, \$accessCode: String!) { chatChannel(channelId: \$channelId) { csatSurveys(accessCode: \$accessCode) { __typename ...csatSurveyFragment } } }  fragment csatSurveyFragment on CsatSurvey { id type status rating textFeedback }"

    /**
     * The block sets fields through QueryBuilder, and the resolver supplies values for any field
     * the block leaves unset. The result is then read back through the response adapter, so it has
     * the same shape as parsed network data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      builderFactory = com.solveren.contracts.graphql.android.schema.type.Query,
      block = block,
      adapter = ChatChannelQuery_ResponseAdapter.Data,
      selections = ChatChannelQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    )
  }
}
