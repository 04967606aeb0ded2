/*
 * Converts network member protos into domain user types and supplies the shared access-code
 * lookup. A proto is classified by its member type and by which of its nullable fields are
 * present. The checks run in a fixed order. Any exception during conversion becomes a logged null,
 * so one bad member does not fail the whole list.
 */
package com.solveren.together.data

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto
import com.solveren.contracts.android.backend.noom_together_members.service.NoomTogetherMemberProto
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.together.domain.NoomTogetherNomination
import com.solveren.together.domain.NoomTogetherSupporter
import com.solveren.together.domain.NoomTogetherUnknown
import com.solveren.together.domain.NoomTogetherUser

/**
 * Needs both an access code and a noomcoin amount; the member type is not checked here.
 */
private fun NoomTogetherMemberProto.isConfirmedMember(): Boolean =
  memberAccessCode != null && noomcoinAmount != null

/**
 * A SUPPORTER type counts only when no access code is present.
 */
private fun NoomTogetherMemberProto.isSupporter(): Boolean =
  memberType == NoomTogetherMemberTypeProto.Value.SUPPORTER && memberAccessCode == null

private fun NoomTogetherMemberProto.isUnconfirmedInvitee(): Boolean =
  unclaimedUpid != null && memberAccessCode == null

/**
 * Throws IllegalArgumentException with "No access code" when the repository returns null.
 */
internal suspend fun AccessCodeRepo.requireAccessCode(): AccessCode =
  requireNotNull(accessCode()) { "No access code" }

/**
 * Converts the network [NoomTogetherMemberProto] model object to a type-safe [NoomTogetherUser] domain model object
 *
 * @return A relevant [NoomTogetherUser] subtype, [NoomTogetherUnknown] if the member matches no known kind,
 *  or null if [NoomTogetherUser] fails to be created, in which case the failure is logged with [NoomLogger.w].
 */
internal fun NoomTogetherMemberProto.toNoomTogetherMember(levels: NoomcoinLevels): NoomTogetherUser? {
  return try {
    // Falls back to the email, then to an empty string, so every subtype gets a non-null name.
    val name = this.name ?: this.email ?: ""
    // Order decides overlaps. A SUPPORTER with an unclaimed upid and no access code becomes a
    // supporter, not a nomination. A SUPPORTER with an access code and a noomcoin amount fails
    // isSupporter and reaches the confirmed branch.
    when {
      isSupporter() -> {
        NoomTogetherSupporter(
          id = id,
          name = name,
        )
      }
      isUnconfirmedInvitee() -> {
        NoomTogetherNomination(
          id = id,
          name = name,
          email = email,
          unclaimedUpid = unclaimedUpid,
        )
      }
      isConfirmedMember() -> {
        NoomTogetherConfirmedMember(
          id = id,
          name = name,
          noomcoin = UserNoomcoin(
            amount = noomcoinAmount!!,
            level = levels.currentLevelFrom(noomcoinAmount!!)
            ),
          accessCode = memberAccessCode!!,
        )
      }
      else -> NoomTogetherUnknown(id, name, this)
    }
  } catch (e: Throwable) {
    // Catching Throwable means any failure while building a subtype, including a failed level
    // lookup, yields null for this member only.
    NoomLogger.w(message = "Failed converting $this: $e")
    NoomLogger.log(e)
    null
  }
}
