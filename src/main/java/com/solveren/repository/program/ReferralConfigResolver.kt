/*
 * Decides which referral mechanism, if any, applies to a started program's user. resolve first
 * returns null when an input is missing or the user is not offered referrals. Otherwise it builds
 * a ReferralConfig from one of three mechanisms: Internal with the share referral URI, Welnovik
 * with an offer code, or Legacy.
 */
package com.solveren.repository.program

import com.solveren.program.Program
import com.solveren.program.config.ReferralConfig
import com.solveren.program.model.CurriculumCode
import com.solveren.referral.ShareReferralService
import com.solveren.service.refer.WelnovikReferralService
import com.solveren.system.SystemRepo
import com.solveren.system.isSpeakerOfAny
import com.solveren.userappstatus.UserAppStatus
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull

public class ReferralConfigResolver(
    private val shareReferralService: ShareReferralService,
    private val welnovikReferralService: WelnovikReferralService,
    private val systemRepo: SystemRepo
) {
    public suspend fun resolve(
        userAppStatus: UserAppStatus?,
        program: Program.Started?
    ): ReferralConfig? {
        // A program that has not started, or an unknown app status, yields no referral config, so
        // callers must handle null.
        if (program == null || userAppStatus == null) {
            return null
        }
        
        // Both service values are read before the eligibility check, so they are read even when
        // the result turns out to be null.
        val shareReferralConfig = shareReferralService.config
        val isWelnovikEnabled = welnovikReferralService.isEnabled
        
        // Only non-business users with a known curriculum outside HM/PT2/PT2V2 get referrals
        val isOffered = !(program.businessType == Program.BusinessType.Business || userAppStatus.curriculumAssignment == null || (userAppStatus.curriculumAssignment?.curriculum?.let {
                listOf(CurriculumCode.HM, CurriculumCode.PT2, CurriculumCode.PT2V2).contains(it) } ?: true))
        
        if (!isOffered) {
            return null
        }
        
        // Precedence is share referral config, then Welnovik with an offer code, then Legacy for
        // English speakers, otherwise null.
        return when {
            shareReferralConfig != null -> {
                ReferralConfig(ReferralConfig.Mechanism.Internal(shareReferralConfig.shareReferralUri))
            }
            else -> {
                // Only the first value the offer-code flow emits is used; if the flow completes
                // without emitting, offerCode is null. The flow is collected before the enabled
                // flag is checked.
                val offerCode = welnovikReferralService.offerCode().firstOrNull()
                when {
                    isWelnovikEnabled && offerCode != null -> {
                        ReferralConfig(ReferralConfig.Mechanism.Welnovik(offerCode))
                    }
                    // This branch is reached when Welnovik is disabled or has no offer code.
                    systemRepo.locale.isSpeakerOfAny(Locale.ENGLISH) -> {
                        ReferralConfig(ReferralConfig.Mechanism.Legacy)
                    }
                    else -> null
                }
            }
        }
    }
}
