/*
 * Holds a user's subscription tier, curriculum, coach, group and program settings, and answers
 * yes/no questions about them; each check reads only this instance's fields except
 * hasSameCurriculum, which compares two instances.
 */
package com.solveren.model.userappstatus

import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.model.curriculum.Curriculum
import com.solveren.model.curriculum.CurriculumAssignment
import com.solveren.model.group.GroupMembership
import com.solveren.model.profile.NoomProfile

data class UserAppStatus(
    val userSubscriptionType: UserSubscriptionType,
    val curriculumAssignment: CurriculumAssignment?,
    val coachProfile: NoomProfile?,
    val groupMembership: GroupMembership?,
    val programConfiguration: ProgramConfiguration?,
    @param:JsonProperty("isEligibleForUpsell") @get:JsonProperty("isEligibleForUpsell") val isEligibleForUpsell: Boolean
) {

    enum class UserSubscriptionType {
        FREE,
        PROGRAM,
        PRO;
    }

    fun isInGroup(): Boolean {
        return groupMembership != null
    }

    fun isProUser(): Boolean {
        return userSubscriptionType == UserSubscriptionType.PRO
    }

    /**
     * PROGRAM and PRO both count as paid; only FREE does not.
     */
    fun isPaidUser(): Boolean {
        return userSubscriptionType != UserSubscriptionType.FREE
    }

    fun isProgramUser(): Boolean {
        return userSubscriptionType == UserSubscriptionType.PROGRAM
    }

    /**
     * Two statuses that both lack a curriculum assignment compare equal here, since both sides are
     * null.
     */
    fun hasSameCurriculum(other: UserAppStatus): Boolean {
        return curriculumAssignment?.curriculum == other.curriculumAssignment?.curriculum
    }

    fun isAomCurriculum(): Boolean {
        return curriculumAssignment?.curriculum == Curriculum.AOM
    }

    /**
     * A missing configuration or business type gives false, so a user, like a TEST one, can be
     * neither B2B nor B2C.
     */
    fun isB2BUser(): Boolean =
        programConfiguration?.businessType == ProgramConfiguration.BusinessType.B2B
}
