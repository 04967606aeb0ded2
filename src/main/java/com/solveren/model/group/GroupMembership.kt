/*
 * Membership in one group by id and access code, with a member or leader status.
 */
package com.solveren.model.group

import com.fasterxml.jackson.annotation.JsonProperty

data class GroupMembership(
    val groupId: Int,
    val accessCode: String,
    @JsonProperty("membershipDataJson")
    val membershipData: GroupMembershipData
) {

    data class GroupMembershipData(
        val status: Status
    ) {

        enum class Status {
            MEMBER,
            LEADER
        }

    }

}
