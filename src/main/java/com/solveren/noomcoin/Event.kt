package com.solveren.noomcoin

import java.time.LocalDate

/**
 * This class is sealed, so a when over events must cover every subclass declared here.
 */
public sealed class Event {

    // region external events

    public data class DateChanged(
        val currentDate: LocalDate
    ) : Event()

    /**
     * Each external event carries the current date, so handlers do not need to read a clock.
     */
    public data class LockFeature(
        val currentDate: LocalDate
    ) : Event()

    public data class UnlockFeature(
        val currentDate: LocalDate
    ) : Event()

    // endregion external events

    // region internal events

    data class RegularRequirementsStateChanged(
        val requirementsState: Map<NoomcoinRequirement, Boolean>,
        val isEarnable: Boolean
    ) : Event()

    data class RegularNoomcoinEarned(
        val metRequirements: Set<NoomcoinRequirement>
    ) : Event()

    /**
     * Event fired when an error condition is encountered.
     */
    internal data class ErrorOccurred(
        val throwable: Throwable
    ) : Event()

    data class NoomcoinEarningArticleCompleted(
        val date: LocalDate
    ) : Event()

    // endregion internal events
}
