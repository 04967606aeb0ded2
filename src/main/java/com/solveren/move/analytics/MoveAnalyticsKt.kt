/*
 * Unpacks a WorkoutVideo into the flat parameters of MoveAnalytics.recommendedVideoTapped, mapping
 * its difficulty with mapDomain first, so a caller holding a video only supplies the source.
 */
package com.solveren.move.analytics

import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.mapDomain

fun MoveAnalytics.recommendedVideoTapped(
    video: WorkoutVideo,
    source: WorkoutVideoSourceProto.Value,
) {
    recommendedVideoTapped(
        source = source,
        videoId = video.id,
        title = video.title,
        duration = video.duration,
        difficulty = video.difficulty.mapDomain(),
    )
}
