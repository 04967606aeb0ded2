package com.solveren.moodlogging.domain.logging

import com.solveren.moodlogging.data.MoodLoggingOrigin
import java.time.LocalDate

internal data class MoodLoggingState(
    val screen: ScreenState,
    val origin: MoodLoggingOrigin?
) {
    companion object {
        /**
         * State always starts in Loading; forDate and origin may both be null.
         */
        fun initial(forDate: LocalDate?, origin: MoodLoggingOrigin?): MoodLoggingState {
            return MoodLoggingState(screen = Loading(forDate), origin = origin)
        }
    }
}
