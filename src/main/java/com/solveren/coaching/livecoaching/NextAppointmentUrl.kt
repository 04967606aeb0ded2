/*
 * Link to the next appointment, with a flag for intro calls.
 */
package com.solveren.coaching.livecoaching

data class NextAppointmentUrl(
    val url: String,
    val isIntroCall: Boolean
)
