/*
 * Contract for turning a player's play and pause changes into a PlayTimeline flow.
 */
package com.solveren.move.workoutvideo.details

import androidx.media3.common.Player
import kotlinx.coroutines.flow.Flow

interface GetVideoPlayDuration {
    operator fun invoke(player: Player): Flow<PlayTimeline>
}
