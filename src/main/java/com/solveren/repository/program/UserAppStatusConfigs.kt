package com.solveren.repository.program

import com.solveren.account.AccessCode
import com.solveren.program.Program
import com.solveren.program.config.CoachConfig
import com.solveren.program.config.GroupConfig
import com.solveren.program.config.GroupId
import com.solveren.program.config.LiveCoachingConfig
import com.solveren.program.config.ProgramReadyConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.ReferralConfig
import com.solveren.program.config.SupportChatConfig
import com.solveren.program.config.TutorialConfig
import com.solveren.program.model.CurriculumCode
import com.solveren.referral.ShareReferralService
import com.solveren.service.refer.WelnovikReferralService
import com.solveren.system.SystemRepo
import com.solveren.system.isSpeakerOfAny
import com.solveren.userappstatus.UserAppStatus
import java.util.Locale

/**
 * The per-status configs that ProgramConfigRepoImpl maps each app status to. The same rules are
 * written out in the ProgramConfigRepoImplSpecialMap*Collector classes.
 */

/** A status without a coach profile still gets a coach config, without an access code. */
internal fun UserAppStatus.coachConfig(liveCoachingConfig: LiveCoachingConfig): CoachConfig =
    CoachConfig(coachProfile?.let { profile -> AccessCode(profile.accessCode) }, liveCoachingConfig)

/** Paid status takes precedence over locale, so only free users carry the English-speaker flag. */
internal fun UserAppStatus.programType(systemRepo: SystemRepo): ProgramType =
    if (isPaidUser()) ProgramType.Paid
    else ProgramType.Free(systemRepo.locale.isSpeakerOfAny(Locale.ENGLISH))

/**
 * A missing assignment or curriculum also counts as custom, because null is not equal to HM. The
 * help path prefix belongs to the stress-and-anxiety curriculum, which this CurriculumCode does not
 * list, so the prefix is empty.
 */
internal fun UserAppStatus.tutorialConfig(): TutorialConfig =
    TutorialConfig(ProgramReadyConfig(curriculumAssignment?.curriculum != CurriculumCode.HM), "")

/** Null without a group membership. */
internal fun UserAppStatus.groupConfig(): GroupConfig? =
    groupMembership?.let { GroupConfig(GroupId(it.groupId)) }

/** See ReferralConfigResolver.resolve; null without a started program. */
internal suspend fun UserAppStatus.referralConfig(
    latestProgram: Program.Started?,
    shareReferralService: ShareReferralService,
    welnovikReferralService: WelnovikReferralService,
    systemRepo: SystemRepo,
): ReferralConfig? =
    ReferralConfigResolver(shareReferralService, welnovikReferralService, systemRepo)
        .resolve(this, latestProgram)

/** Support chat only for English speakers outside the HM curriculum. */
internal fun UserAppStatus.supportChatConfig(systemRepo: SystemRepo): SupportChatConfig? =
    if (systemRepo.locale.isSpeakerOfAny(Locale.ENGLISH) && curriculumAssignment?.curriculum != CurriculumCode.HM)
        SupportChatConfig
    else
        null
