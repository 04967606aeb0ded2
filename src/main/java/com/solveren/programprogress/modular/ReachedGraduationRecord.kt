/*
 * JSON-serialized form of a graduation with raw ids; moduleId may be null here.
 */
package com.solveren.programprogress.modular

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ReachedGraduationRecord(
    val programId: UUID,
    val moduleId: String?,
    val dateTime: ZonedDateTime,
)
