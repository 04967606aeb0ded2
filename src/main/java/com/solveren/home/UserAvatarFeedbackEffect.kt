/*
 * Starts a fresh avatar load on each profile image update, running the loading step before the
 * load itself. A newer update cancels any load still in progress.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class UserAvatarFeedbackEffect(
    private val reducer: HomeFeedbackReducer
) {
    operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
        return reducer.profileImageUpdatedNotifier.imageUpdatedFlow().transformLatest {
            emitAll(
                flow<AvatarDataLoaded> { UserAvatarLoad(reducer)(this) }.onStart { UserAvatarLoading()(this) }
            )
        }
    }
}
