/*
 * Holds a user's gender, a physical limitation flag and an age range, and builds them from a
 * DemographicsProto. Unset proto fields become null, and gender decoding is left to
 * Gender.fromProto.
 */
package com.solveren.usermodel.data.baseline.demographics

import com.solveren.buyflow.Gender
import com.solveren.contracts.android.usermodel.baselined.demographics.DemographicsProto

/**
 * Demographic information about a user
 */
data class Demographics(
    val gender: Gender = Gender.UNKNOWN,
    val hasPhysicalLimitations: Boolean? = null,
    val ageRange: IntRange? = null
) {

    companion object {

        internal fun fromProto(proto: DemographicsProto) =
            Demographics(
                gender = Gender.fromProto(proto.gender),
                hasPhysicalLimitations = proto.physicalLimitations?.hasPhysicalLimitations,
                ageRange = proto.ageRange?.toRange()
            )
    }
}

/**
 * Each bracket becomes an inclusive range: THIRTIES gives 30..39, so 35 in the range is true and
 * 40 is not. The open top bracket is capped at 99, and any other value yields null.
 */
internal fun DemographicsProto.AgeRange.toRange(): IntRange? = when (this) {
    DemographicsProto.AgeRange.TWENTIES -> 20..29
    DemographicsProto.AgeRange.THIRTIES -> 30..39
    DemographicsProto.AgeRange.FORTIES -> 40..49
    DemographicsProto.AgeRange.FIFTIES -> 50..59
    DemographicsProto.AgeRange.SIXTIES -> 60..69
    DemographicsProto.AgeRange.SEVENTIES_OR_OLDER -> 70..99
    else -> null
}
