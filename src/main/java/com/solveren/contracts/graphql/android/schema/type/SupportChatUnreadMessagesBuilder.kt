/*
 * Builder with no typed fields of its own: it only sets __typename at construction and wraps
 * whatever is in __fields in a SupportChatUnreadMessagesMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SupportChatUnreadMessagesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SupportChatUnreadMessagesMap>(customScalarAdapters) {
  init {
    __typename = "SupportChatUnreadMessages"
  }

  override fun build(): SupportChatUnreadMessagesMap = SupportChatUnreadMessagesMap(__fields)
}
