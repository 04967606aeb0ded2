package com.solveren.userTools

import com.squareup.moshi.JsonClass

/**
 * Used as a JSON <-> domain mapping model for serializing the local recording of the soft
 * blocking sheet.
 */
@JsonClass(generateAdapter = true)
data class SeenSoftBlocksRecord(
    val tools: Set<ToolType>
)
