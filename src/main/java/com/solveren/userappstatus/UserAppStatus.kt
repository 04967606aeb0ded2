/*
 * Models the user status sent by the server and answers subscription, curriculum, business-type
 * and group questions about it from its fields alone.
 */
package com.solveren.userappstatus

import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.model.group.GroupMembership
import com.solveren.program.curriculum.CurriculumAssignment
import com.solveren.program.model.CurriculumCode

data class UserAppStatus(
  val userSubscriptionType: UserSubscriptionType,
  val curriculumAssignment: CurriculumAssignment?,
  val coachProfile: NoomProfile?,
  val groupMembership: GroupMembership?,
  val programConfiguration: ProgramConfiguration?,
  @get:JsonProperty("isEligibleForUpsell")
  val isEligibleForUpsell: Boolean,
  val lockdown: Boolean,
  val eligibleProgramSwitchTargets: List<CurriculumCode>?
) {

  enum class UserSubscriptionType {
    FREE,
    PROGRAM,
    PRO
  }

  /**
   * Two statuses that both have no curriculum compare equal, so this returns true for them.
   */
  fun hasSameCurriculum(other: UserAppStatus): Boolean = curriculumAssignment?.curriculum == other.curriculumAssignment?.curriculum

  fun isAomCurriculum(): Boolean = curriculumAssignment?.curriculum == CurriculumCode.AOM

  fun isB2BUser(): Boolean = programConfiguration?.businessType == ProgramConfiguration.BusinessType.B2B

  /**
   * PROGRAM and PRO both count as paid, so only FREE is free.
   */
  fun isFreeUser(): Boolean = !isPaidUser()

  /**
   * Any non-null membership counts, whatever its contents.
   */
  fun isInGroup(): Boolean = groupMembership != null

  fun isMoodCurriculum(): Boolean = curriculumAssignment?.curriculum == CurriculumCode.HM

  fun isPaidUser(): Boolean = userSubscriptionType != UserSubscriptionType.FREE

  fun isProUser(): Boolean = userSubscriptionType == UserSubscriptionType.PRO

  fun isProgramUser(): Boolean = userSubscriptionType == UserSubscriptionType.PROGRAM
}
