package com.solveren.commitments.domain.list

import com.solveren.commitments.domain.CommitmentImage
import com.solveren.shared.datastore.assignments.MultiDayAssignment
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Both startDate and endDate are inside the range.
 */
internal val MultiDayAssignment<*>.dateRange: ClosedRange<LocalDate> get() = startDate..endDate

internal fun List<CommitmentImage>.named(backgroundImageName: String?): CommitmentImage {
    // With no name match this falls back to first(), which throws NoSuchElementException on an
    // empty list.
    return find { image -> image.name == backgroundImageName }
        // Use first image as default when no image assigned to an assignment
        ?: first()
}

/**
 * The screen before the commitments have loaded; it holds nothing.
 */
data object Loading : ScreenState
