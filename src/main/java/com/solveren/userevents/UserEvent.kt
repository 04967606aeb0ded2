package com.solveren.userevents

import java.time.ZonedDateTime

/**
 * The super class of all possible user events, such as "the user finished the foo task with
 * outcome bar at 2024-10-10 10:10:10 with some additional data baz".
 */
sealed class UserEvent {
    /**
     * Zoned, so the same instant can fall on different local dates in different zones.
     */
    abstract val time: ZonedDateTime
}
