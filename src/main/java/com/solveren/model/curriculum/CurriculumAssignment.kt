/*
 * Pairs a curriculum with its configuration and a nullable start date, which JSON reading parses
 * through a custom deserializer rather than Jackson's default.
 */
package com.solveren.model.curriculum

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.solveren.common.utils.CustomJsonDeserializers
import org.threeten.bp.LocalDate

data class CurriculumAssignment(
    val curriculum: Curriculum,
    val configuration: CurriculumConfiguration,
    @JsonDeserialize(
        using = CustomJsonDeserializers.LocalDateFromStoredCalendarDeserializer::class
    )
    val startDate: LocalDate?
)
