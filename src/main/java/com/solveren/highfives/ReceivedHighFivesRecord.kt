package com.solveren.highfives

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A JSON object representing the high fives received for a particular food on a specific day by the
 * user.
 */
@JsonClass(generateAdapter = true)
data class ReceivedHighFivesRecord(
    val highFiveCount: Int,
    val foodLabel: String,
    val forDate: LocalDate
)
