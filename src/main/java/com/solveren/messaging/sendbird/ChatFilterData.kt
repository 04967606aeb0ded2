/*
 * Base type for chat list filters, tagged with their filter type.
 */
package com.solveren.messaging.sendbird

sealed class ChatFilterData(val type: ChatFilterType)
