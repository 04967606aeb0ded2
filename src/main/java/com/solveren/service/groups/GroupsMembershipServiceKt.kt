/*
 * Extracts the access code and group id needed to leave a group, or null when either is
 * unavailable.
 */
package com.solveren.service.groups

import arrow.core.Option
import com.solveren.account.Account
import com.solveren.model.userappstatus.UserAppStatus

internal fun Pair<Option<Account>, Option<UserAppStatus>>.toAccessCodeAndGroup(): AccessCodeAndGroup? {
    // A present account with a status that has no group membership still gives null.
    return if (first.orNull() != null && second.orNull()?.groupMembership != null) {
        AccessCodeAndGroup(first.orNull()!!.accessCode.value, second.orNull()!!.groupMembership!!.groupId)
    } else {
        null
    }
}
