package com.solveren.shared.datastore.assignments

import java.time.LocalDate

/**
 * Setup answers with their date; confidence and motivation are not range-checked here.
 */
data class ActivitySetupData(
    val schedule: ActivityScheduleData,
    val confidence: Int,
    val motivation: Int,
    val understandsWhatToDo: Boolean,
    val date: LocalDate,
)
