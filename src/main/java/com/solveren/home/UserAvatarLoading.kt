/*
 * Emits one AvatarDataLoaded event carrying the Loading avatar state.
 */
package com.solveren.home

import com.solveren.home.viewstate.UserAvatar
import kotlinx.coroutines.flow.FlowCollector

internal class UserAvatarLoading {
  suspend operator fun invoke(collector: FlowCollector<AvatarDataLoaded>) {
    collector.emit(AvatarDataLoaded(UserAvatar.Loading))
  }
}
