/*
 * Reports and records whether the user accepted the AI chat disclaimer, using a consent timestamp
 * kept in the user model baseline. Accepting writes the current clock instant into coaching state,
 * after which the flow emits true.
 */
package com.solveren.messaging.aidisclaimer

import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.coaching.AiChatState
import com.solveren.usermodel.data.baseline.features.coaching.Coaching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AiDisclaimerRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
    private val clock: Clock
) : AiDisclaimerRepo {
    /**
     * Emits false while the baseline, any nested feature or the timestamp is null.
     */
    override fun isAiDisclaimerHandled(): Flow<Boolean> =
        userModelService.baseline { baselined ->
            baselined?.features?.coaching?.aiChatState?.disclaimerConsentTimestamp
        }.map { timestamp -> timestamp != null }

    override suspend fun acceptAiDisclaimer() {
        userModelService.updateBaseline(
            Coaching(
                aiChatState = AiChatState(disclaimerConsentTimestamp = clock.instant)
            )
        )
    }
}
