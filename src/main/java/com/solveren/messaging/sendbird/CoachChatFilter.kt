/*
 * Coach filter holding a list of users.
 */
package com.solveren.messaging.sendbird

data class CoachChatFilter(
    val userList: List<String>,
) : ChatFilterData(ChatFilterType.COACH)
