/*
 * Read-only map over the built fields, with no extra interface.
 */
package com.solveren.contracts.graphql.android.schema.type

class SupportChatUnreadMessagesMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
