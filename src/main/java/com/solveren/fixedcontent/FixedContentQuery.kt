/*
 * Describes the fixedContent GraphQL query for the Apollo client. It supplies the operation id,
 * text and name, plus a response adapter that turns the JSON reply into nested Data, section and
 * item objects. The root field carries the selection tree that both the adapter and the fake-data
 * builder in the companion rely on.
 */
package com.solveren.fixedcontent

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
import com.solveren.contracts.graphql.android.schema.type.FixedContentType
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.fixedcontent.adapter.FixedContentQuery_ResponseAdapter
import com.solveren.fixedcontent.selections.FixedContentQuerySelections
import java.io.IOException

class FixedContentQuery : Query<FixedContentQuery.Data> {
  /**
   * Equality rests only on the class, because the query has no variables; any two instances
   * compare equal, and hashCode below matches.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == FixedContentQuery::class

  override fun hashCode(): Int = FixedContentQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = FixedContentQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, since the query text declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * The root is a field named data, typed as the schema's Query, with the same selection tree that
   * the companion's Data builder uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(FixedContentQuerySelections.__root).build()

  data class Data(
    val fixedContentSections: List<FixedContentSection>,
  ) : Query.Data

  data class FixedContentSection(
    val title: String?,
    val fixedContentList: List<FixedContentList>,
  )

  /**
   * contentUrl, title and contentType are required and the rest nullable;
   * averageReadingDurationInSeconds of 300 means five minutes.
   */
  data class FixedContentList(
    val contentId: String?,
    val contentUrl: String,
    val title: String,
    val averageReadingDurationInSeconds: Int?,
    val audioSourceUrl: String?,
    val imageUrl: String?,
    val contentType: FixedContentType,
  )

  companion object {
    const val OPERATION_ID: String =
        "d341ccab2998b8c928ac803156a264c08d7d645059473ce42ac1febc3949847a"

    /**
     * The fields selected here must match the data classes above, or the adapter's parsing will
     * not fit the reply.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query fixedContent { fixedContentSections { title fixedContentList { contentId contentUrl title averageReadingDurationInSeconds audioSourceUrl imageUrl contentType } } }"

    const val OPERATION_NAME: String = "fixedContent"

    /**
     * Builds a Data from a fake resolver over the whole schema instead of a server reply; block
     * sets chosen fields, and the resolver fills the others. Because the function shares the Data
     * name, a call without a list argument reaches it rather than the constructor.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        FixedContentQuery_ResponseAdapter.Data,
        FixedContentQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
