/*
 * Ties a curriculum code to its configuration and an optional start date.
 */
package com.solveren.program.curriculum

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.solveren.common.utils.CustomJsonDeserializers
import com.solveren.program.model.CurriculumCode
import java.time.LocalDate

data class CurriculumAssignment(
    val curriculum: CurriculumCode,
    val configuration: CurriculumConfiguration,
    @JsonDeserialize(using = CustomJsonDeserializers.LocalDateFromStoredCalendarDeserializer::class)
    val startDate: LocalDate?
)
