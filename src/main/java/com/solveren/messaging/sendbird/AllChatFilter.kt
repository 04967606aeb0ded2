/*
 * Chat filter object returned when a filter proto names no users.
 */
package com.solveren.messaging.sendbird

data object AllChatFilter: ChatFilterData(ChatFilterType.ALL)
