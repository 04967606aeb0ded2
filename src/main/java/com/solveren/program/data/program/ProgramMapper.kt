/*
 * Converts between the domain Program and its ProgramProto wire form in both directions. Going
 * out, Program.toProto picks the proto state from the Program subtype and hands each nested value
 * to a private converter. Coming in, ProgramProto.toProgram runs inside Arrow's nullable.eager
 * block, so any bind on a null ends the whole conversion with null. The reverse enum converters
 * return null for values the domain lacks, which drops a course pack, clears winback, or fails the
 * program when it is the business type. Enrollments are then checked against the state, and the
 * last one stands for the current enrollment.
 */
package com.solveren.program.data.program

import arrow.core.NonEmptyList
import arrow.core.computations.nullable
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.program.Program
import com.solveren.program.ProgramId
import com.solveren.util.toInstant
import com.solveren.util.toProto
import com.solveren.util.collections.nonEmptyOrNull
import java.util.UUID

/**
 * The state comes from the sealed subtype alone, and a null winback is sent as NONE rather than
 * left out.
 */
fun Program.toProto() = ProgramProto(
    state = when (this) {
        is Program.Enrolled -> ProgramProto.State.Value.ENROLLED_NOT_STARTED
        is Program.Started -> ProgramProto.State.Value.STARTED
        is Program.Ended -> ProgramProto.State.Value.ENDED
    },
    businessType = businessType.toProto(),
    coursePacks = coursePacks.map(Program.CoursePack::toProto),
    winbackUserStatus = winback?.toProto() ?: WinbackUserStatusEnumProto.Value.NONE,
    timeStarted = startedOn?.toProto(),
    programEnrollments = enrollments.map(Program.Enrollment::toProto),
    programConfigurationSlug = slug?.value,
    uuid = id.value.toString(),
)

private fun Program.Enrollment.toProto() = ProgramProto.Enrollment(
    timeEnrollmentStarted = startedOn.toProto(),
    timeEnrollmentEnded = endedOn?.toProto()
)

private fun Program.CoursePack.toProto() = CoursePackProto(
    slug = when (this) {
        Program.CoursePack.WeightPlus -> CoursePackProto.CoursePackSlug.Value.NW_PLUS
        Program.CoursePack.BodyScan -> CoursePackProto.CoursePackSlug.Value.BODY_SCAN
    }
)

private fun Program.BusinessType.toProto() = when (this) {
    Program.BusinessType.Business -> BusinessTypeProto.Value.B2B
    Program.BusinessType.Customer -> BusinessTypeProto.Value.B2C
    Program.BusinessType.Test -> BusinessTypeProto.Value.TEST
}

private fun Program.Winback.toProto(): WinbackUserStatusEnumProto.Value = when (this) {
    Program.Winback.Advanced -> WinbackUserStatusEnumProto.Value.ADVANCED
    Program.Winback.Trial -> WinbackUserStatusEnumProto.Value.TRIAL
}

/**
 * A null here makes toProgram return null through the bind on businessType, because the business
 * type is required.
 */
private fun BusinessTypeProto.Value.toBusinessType(): Program.BusinessType? = when (this) {
    BusinessTypeProto.Value.B2B -> Program.BusinessType.Business
    BusinessTypeProto.Value.B2C -> Program.BusinessType.Customer
    BusinessTypeProto.Value.TEST -> Program.BusinessType.Test
    is BusinessTypeProto.Value.UNRECOGNIZED -> null
    BusinessTypeProto.Value.UNKNOWN -> null
    // Other business types have no Program.BusinessType.
    else -> null
}

/**
 * A missing slug returns null at once. Known packs with no domain counterpart also give null, so
 * toProgram drops them instead of failing.
 */
private fun CoursePackProto.toCoursePack(): Program.CoursePack? = when (val slug = slug ?: return null) {
    CoursePackProto.CoursePackSlug.Value.NW_PLUS -> Program.CoursePack.WeightPlus
    CoursePackProto.CoursePackSlug.Value.BODY_SCAN -> Program.CoursePack.BodyScan
    CoursePackProto.CoursePackSlug.Value.MOVEMENT,
    CoursePackProto.CoursePackSlug.Value.SUMMIT_NUTRITION,
    CoursePackProto.CoursePackSlug.Value.AGING_AND_METABOLISM,
    CoursePackProto.CoursePackSlug.Value.SLEEP,
    CoursePackProto.CoursePackSlug.Value.GLP1,
    CoursePackProto.CoursePackSlug.Value.EAT_AND_MOVE,
    CoursePackProto.CoursePackSlug.Value.NUTRITION_BASICS,
    CoursePackProto.CoursePackSlug.Value.NUTRITION_AND_CULTURE,
    CoursePackProto.CoursePackSlug.Value.DIABETES_SUPPORT,
    CoursePackProto.CoursePackSlug.Value.FOOD_LOGGING_V2,
    is CoursePackProto.CoursePackSlug.Value.UNRECOGNIZED,
    CoursePackProto.CoursePackSlug.Value.UNKNOWN -> null
}

/**
 * requireNotNull throws IllegalArgumentException instead of giving null, so a missing start time
 * leaves toProgram as an exception. Whether an end time is present decides between Ended and
 * Current.
 */
private fun ProgramProto.Enrollment.toEnrollment(): Program.Enrollment {
    val endedOn = timeEnrollmentEnded
    val startedOn = requireNotNull(timeEnrollmentStarted).toInstant()
    return if (endedOn != null) {
        Program.Enrollment.Ended(startedOn, endedOn.toInstant())
    } else {
        Program.Enrollment.Current(startedOn)
    }
}

// Returns null when a required field is missing or the enrollments don't fit the program state.
fun ProgramProto.toProgram(): Program? = nullable.eager {
    // UUID.fromString throws on a malformed uuid; that is not turned into null.
    val id = ProgramId(UUID.fromString(uuid))
    val slug = programConfigurationSlug?.let(Program::ConfigSlug)
    val businessType = businessType?.toBusinessType().bind()
    // toSet collapses duplicate packs, so two NW_PLUS entries give one WeightPlus.
    val courses = coursePacks.mapNotNull(CoursePackProto::toCoursePack).toSet()
    // NONE, UNKNOWN and unrecognized values give a null winback without failing the program.
    val winback = winbackUserStatus?.toWinback()
    val startedOn = timeStarted?.toInstant()
    // An empty enrollment list fails the conversion here. Mapping the non-empty list keeps it
    // non-empty for head, last and dropLast below.
    val enrollment = programEnrollments.nonEmptyOrNull().bind().map { it.toEnrollment() }
    when (state) {
        ProgramProto.State.Value.ENROLLED_NOT_STARTED -> {
            // Only the last enrollment is kept and it must be Current, so [Ended, Current] gives
            // Enrolled with that Current and [Current, Ended] gives null.
            Program.Enrolled(
                id = id,
                slug = slug,
                businessType = businessType,
                winback = winback,
                coursePacks = courses,
                enrollment = (enrollment.lastOrNull() as? Program.Enrollment.Current).bind(),
            )
        }
        // A start time is required, and every enrollment but the last must be Ended while the last
        // must be Current. For example, [Ended, Ended, Current] gives two previous enrollments and
        // one current, while [Current, Current] gives null.
        ProgramProto.State.Value.STARTED -> {
            Program.Started(
                id = id,
                slug = slug,
                businessType = businessType,
                winback = winback,
                coursePacks = courses,
                startedOn = startedOn.bind(),
                previousEnrollments = enrollment.dropLast(1).map {
                    (it as? Program.Enrollment.Ended).bind()
                },
                currentEnrollment = (enrollment.last() as? Program.Enrollment.Current).bind()
            )
        }
        // A start time is required and every enrollment must be Ended, so a trailing Current gives
        // null.
        ProgramProto.State.Value.ENDED -> {
            Program.Ended(
                id = id,
                slug = slug,
                businessType = businessType,
                winback = winback,
                coursePacks = courses,
                startedOn = startedOn.bind(),
                enrollments = NonEmptyList(
                    head = (enrollment.head as? Program.Enrollment.Ended).bind(),
                    tail = enrollment.tail.map {
                        (it as? Program.Enrollment.Ended).bind()
                    }
                )
            )
        }
        // Unknown, unrecognized or absent states produce no Program.
        ProgramProto.State.Value.UNKNOWN,
        is ProgramProto.State.Value.UNRECOGNIZED,
        null -> null
    }
}

private fun WinbackUserStatusEnumProto.Value.toWinback(): Program.Winback? = when (this) {
    WinbackUserStatusEnumProto.Value.NONE -> null
    WinbackUserStatusEnumProto.Value.TRIAL -> Program.Winback.Trial
    WinbackUserStatusEnumProto.Value.ADVANCED -> Program.Winback.Advanced
    is WinbackUserStatusEnumProto.Value.UNRECOGNIZED -> null
    WinbackUserStatusEnumProto.Value.UNKNOWN -> null
}
