package com.solveren.move

import com.solveren.move.workoutvideo.WorkoutVideoMetadataJson
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonListParameterWithDefaultKey

/**
 * Flag that indicates whether the Move project is available for this user
 */
val moveEnabled = BooleanParameterKey("projectMoveEnabled")

/**
 * Workout video metadata parsed as a JSON list, which defaults to an empty list.
 */
val movementVideoMetadata = JsonListParameterWithDefaultKey(
	name = "movementVideoMetadata",
	payloadElementType = WorkoutVideoMetadataJson::class.java,
	defaultValue = listOf()
)
