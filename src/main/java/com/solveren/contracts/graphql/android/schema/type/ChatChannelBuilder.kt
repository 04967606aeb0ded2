/*
 * Fills the inherited __fields map, with the typename set at construction, and wraps that map in a
 * ChatChannelMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ChatChannelBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ChatChannelMap>(customScalarAdapters) {
  init {
    __typename = "ChatChannel"
  }

  public override fun build(): ChatChannelMap = ChatChannelMap(__fields)

  /**
   * Reading id before it is assigned throws, because map delegation requires the key to be
   * present.
   */
  public var id: String by __fields

  public var csatSurveys: List<CsatSurveyMap>? by __fields
}
