/*
 * Declares the schema object type SupportChatUnreadMessages with no interfaces. Its companion
 * serves as the factory that creates a SupportChatUnreadMessagesBuilder from the given custom
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SupportChatUnreadMessages {
  companion object : BuilderFactory<SupportChatUnreadMessagesBuilder> {
    val type: ObjectType = ObjectType.Builder("SupportChatUnreadMessages").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SupportChatUnreadMessagesBuilder =
        SupportChatUnreadMessagesBuilder(customScalarAdapters)
  }
}
