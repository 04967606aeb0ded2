/*
 * Wraps the group id of the status's membership in a GroupConfig, or emits null.
 */
package com.solveren.repository.program

import com.solveren.program.config.GroupConfig
import com.solveren.program.config.GroupId
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap4Collector(public val downstream: FlowCollector<GroupConfig?>) :
		FlowCollector<UserAppStatus?> {
  override suspend fun emit(value: UserAppStatus?) {
    // The ?. operator folds a null status and a status without membership into the same null, so
    // both emit null.
    val groupMembership = (value?.groupMembership)
    val groupConfig: GroupConfig?
    groupConfig = (if (groupMembership != null) GroupConfig(GroupId(groupMembership.groupId)) else null)
    downstream.emit(groupConfig)
  }
}
