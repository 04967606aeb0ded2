/*
 * Combines group, referral and support-chat configs into a single Triple. The object holds no
 * state, so the one shared instance can be reused as a suspend three-argument function value.
 */
package com.solveren.repository.program

import com.solveren.program.config.GroupConfig
import com.solveren.program.config.ReferralConfig
import com.solveren.program.config.SupportChatConfig

internal object GroupReferralSupportChatTriple : suspend (GroupConfig, ReferralConfig, SupportChatConfig) -> Triple<GroupConfig, ReferralConfig, SupportChatConfig> {
    override suspend fun invoke(groupConfig: GroupConfig, referralConfig: ReferralConfig, supportChatConfig: SupportChatConfig): Triple<GroupConfig, ReferralConfig, SupportChatConfig> {
        // The Triple keeps the three arguments in the order they were passed, with no checks or
        // changes.
        return Triple(groupConfig, referralConfig, supportChatConfig)
    }
}
