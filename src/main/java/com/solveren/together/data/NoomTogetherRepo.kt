/*
 * Declares suspending calls that load the current user's summary, load the member list and remove
 * a member.
 */
package com.solveren.together.data

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser

interface NoomTogetherRepo {
  suspend fun getSelf(): NoomTogetherSelf
  suspend fun getUsers(): List<NoomTogetherUser>

  suspend fun removeMember(user: NoomTogetherUser)
}
