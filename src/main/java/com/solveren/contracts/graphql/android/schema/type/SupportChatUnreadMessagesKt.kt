/*
 * Creates the builder with the scope's custom scalar adapters, applies block to it and returns the
 * resulting map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSupportChatUnreadMessages(block: SupportChatUnreadMessagesBuilder.() -> Unit): SupportChatUnreadMessagesMap =
    SupportChatUnreadMessagesBuilder(customScalarAdapters).apply(block).build()
