/*
 * Builds Noom Together data by combining the profile, noomcoin and access code repositories with
 * the members network API. Each method looks up the caller's access code through
 * requireAccessCode, which throws when none is stored. getUsers and removeMember pass that code to
 * network requests, and getSelf returns it with the user's summary. The noomcoin levels are
 * fetched once at construction and reused for the user's own level and for converting every
 * member.
 */
package com.solveren.together.data

import com.solveren.account.AccessCodeRepo
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.profile.ProfileRepo
import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.network.NoomTogetherMembersApi
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class NoomTogetherRepoImpl @Inject constructor(
  private val members: NoomTogetherMembersApi,
  private val accessCodeRepo: AccessCodeRepo,
  private val profileRepo: ProfileRepo,
  private val noomcoinRepo: NoomcoinRepo,
  noomcoinLevelsProvider: NoomcoinLevelsProvider,
) : NoomTogetherRepo {
  /**
   * Read once when the repo is built and shared by getSelf and by member conversion in getUsers.
   */
  private val noomcoinLevels = noomcoinLevelsProvider.levels()

  override suspend fun getSelf(): NoomTogetherSelf {
    // Throws IllegalStateException when no profile is available.
    val profile = checkNotNull(profileRepo.profile())
    val userName = profile.name
    // Suspends until the noomcoin count flow emits, then uses only that first value.
    val noomcoinAmount = noomcoinRepo.noomcoinsCount().first()
    val userNoomcoin = UserNoomcoin(
      noomcoinAmount,
      noomcoinLevels.currentLevelFrom(noomcoinAmount)
    )
    val accessCode = accessCodeRepo.requireAccessCode().value
    return NoomTogetherSelf(userName, userNoomcoin, accessCode)
  }

  override suspend fun getUsers(): List<NoomTogetherUser> {
    // Members whose conversion returns null are logged and dropped, so the result can be shorter
    // than the response list.
    val response = members.getNoomTogetherMembers(accessCodeRepo.requireAccessCode().value)
    return response.members.mapNotNull { member ->
      member.toNoomTogetherMember(noomcoinLevels).also {
        if (it == null) NoomLogger.w(TAG, "Unable to convert $member to a NoomTogetherMember")
      }
    }
  }

  override suspend fun removeMember(user: NoomTogetherUser) {
    members.removeNoomTogetherMember(accessCodeRepo.requireAccessCode().value, user.id)
  }

  private companion object {
    private const val TAG = "NoomTogetherRepo"
  }
}
