package com.solveren.program

import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import com.solveren.util.collections.plus
import java.time.Instant
import java.time.LocalDate

/**
 * A program.
 *
 * Production code should work with instances of specific subtypes
 *
 * @see Program.Enrolled
 * @see Program.Started
 * @see Program.Ended
 */
sealed interface Program {

    /**
     * Unique internal identifier
     */
    val id: ProgramId

    /**
     * Optional name from config files
     */
    val slug: ConfigSlug?

    /**
     * Where Program came from
     *
     * * Business - employees on payroll, internal use
     * * Customer - Real, paid users
     * * Test - internal or 3rd party quality assurance
     */
    val businessType: BusinessType

    val winback: Winback?

    /**
     * Course packs included in the program
     */
    val coursePacks: Set<CoursePack>

    /**
     * All the time periods where the course curriculums should be "active"
     */
    val activeRanges: List<ClosedRange<LocalDate>>

    /**
     * Enrollment periods of the program
     */
    val enrollments: NonEmptyList<Enrollment>

    /**
     * The very start of the program
     *
     * Will be `null` if still enrolled for the first time
     */
    val startedOn: Instant?

    /**
     * Potentially many enrollment periods if user has joined and left multiple times
     */
    sealed interface Enrollment {
        val startedOn: Instant
        // `null` exactly when the enrollment is `Current`.
        val endedOn: Instant?

        data class Ended(
            override val startedOn: Instant,
            override val endedOn: Instant,
        ) : Enrollment

        data class Current(override val startedOn: Instant) : Enrollment {
            override val endedOn: Instant? = null
        }
    }

    enum class BusinessType {
        Business,
        Customer,
        Test
    }

    enum class Winback {
        Trial,
        Advanced
    }

    enum class CoursePack {
        BodyScan,
        WeightPlus
    }

    /**
     * Slug of a program defined in config files
     */
    @JvmInline
    value class ConfigSlug(val value: String) : Comparable<ConfigSlug> {
        /**
         * Orders by plain `String` comparison, which is case-sensitive, so "B" sorts before "a".
         */
        override fun compareTo(other: ConfigSlug): Int = value.compareTo(other.value)
    }

    /**
     * User is enrolled but the program has not started yet.
     */
    data class Enrolled(
        override val id: ProgramId,
        override val slug: ConfigSlug?,
        override val businessType: BusinessType,
        override val winback: Winback?,
        override val coursePacks: Set<CoursePack>,
        val enrollment: Enrollment.Current,
    ) : Program {

        override val startedOn: Instant? = null
        /**
         * Narrowed to `Current`: an enrolled program has exactly one enrollment, and it is
         * ongoing.
         */
        override val enrollments: NonEmptyList<Enrollment.Current> = nonEmptyListOf(enrollment)
        /**
         * Nothing is active before the program starts, matching the `null` start.
         */
        override val activeRanges: List<ClosedRange<LocalDate>> = emptyList()
    }

    /**
     * Program was started but may or may not have been paused
     */
    data class Started(
        override val id: ProgramId,
        override val slug: ConfigSlug?,
        override val businessType: BusinessType,
        override val winback: Winback?,
        override val coursePacks: Set<CoursePack>,
        override val startedOn: Instant,
        val previousEnrollments: List<Enrollment.Ended>,
        val currentEnrollment: Enrollment.Current,
    ) : Program {
        /**
         * Previous enrollments come first and the current one is appended, so the list is
         * non-empty even with no previous enrollments.
         */
        override val enrollments: NonEmptyList<Enrollment> = previousEnrollments + nonEmptyListOf(currentEnrollment)
        /**
         * Narrowed to a non-empty list: a started program always has at least one active range.
         */
        override val activeRanges: NonEmptyList<ClosedRange<LocalDate>> = activeRanges(startedOn, previousEnrollments, currentEnrollment)
    }

    /**
     * User previously had [started][Started] but ended
     */
    data class Ended(
        override val id: ProgramId,
        override val slug: ConfigSlug?,
        override val businessType: BusinessType,
        override val winback: Winback?,
        override val coursePacks: Set<CoursePack>,
        override val startedOn: Instant,
        override val enrollments: NonEmptyList<Enrollment.Ended>,
    ) : Program {
        /**
         * The last enrollment acts as the final period and the rest as earlier ones. `enrollments`
         * is non-empty, so `last()` cannot throw, and a single enrollment yields an empty earlier
         * list.
         */
        override val activeRanges: NonEmptyList<ClosedRange<LocalDate>> = activeRanges(startedOn, enrollments.dropLast(1), enrollments.last())
    }
}
