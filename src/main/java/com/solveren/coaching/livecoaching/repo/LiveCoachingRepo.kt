/*
 * Defines the live coaching contract: a state stream for a coach and ad location, per-highlight
 * show flags, and a call that marks a highlight seen.
 */
package com.solveren.coaching.livecoaching.repo

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import kotlinx.coroutines.flow.Flow

public interface LiveCoachingRepo {
    public fun liveCoaching(
        coachAccessCode: String,
        upsellAdLocation: UpsellAdLocation,
    ): Flow<LiveCoachingState>

    public suspend fun highlightSeen(
        highlight: LiveCoachingHighLight,
    )

    public fun shouldShowHighlight(
        highlight: LiveCoachingHighLight,
    ): Flow<Boolean>
}
