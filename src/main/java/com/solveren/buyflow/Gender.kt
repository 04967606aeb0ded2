/*
 * Models gender as four values and converts it from free text and to and from two proto enums.
 * parseString reads strings, protoIso converts both ways with the user-model proto, and fromProto
 * reads the demographics proto in one direction only.
 */
package com.solveren.buyflow

import arrow.optics.PIso
import com.solveren.contracts.android.backend.user.model.GenderProto
import java.util.Locale
import com.solveren.contracts.android.usermodel.baselined.demographics.GenderProto as DemographicsGenderProto

enum class Gender {
    MALE,
    FEMALE,
    SELF_ID,
    UNKNOWN;

    companion object {

        /** Case-insensitive match against the names; any other string, or null, gives UNKNOWN. */
        @JvmStatic
        fun parseString(genderString: String?): Gender =
            values().firstOrNull { it.name == genderString?.uppercase(Locale.US) } ?: UNKNOWN

        /**
         * get covers all four values. reverseGet sends any proto value other than MALE, FEMALE or
         * SELF_ID to UNKNOWN, so converting a Gender to the proto and back always returns the same
         * Gender.
         */
        val protoIso = PIso<Gender, Gender, GenderProto.Value, GenderProto.Value>(
            get = { gender ->
                when (gender) {
                    MALE -> GenderProto.Value.MALE
                    FEMALE -> GenderProto.Value.FEMALE
                    SELF_ID -> GenderProto.Value.SELF_ID
                    UNKNOWN -> GenderProto.Value.UNKNOWN
                }
            },
            reverseGet = { proto ->
                when (proto) {
                    GenderProto.Value.MALE -> MALE
                    GenderProto.Value.FEMALE -> FEMALE
                    GenderProto.Value.SELF_ID -> SELF_ID
                    else -> UNKNOWN
                }
            }
        )

        /** The demographics proto's NONBINARY is the self-identified gender; unset is UNKNOWN. */
        fun fromProto(proto: DemographicsGenderProto.Value?): Gender = when (proto) {
            DemographicsGenderProto.Value.MALE -> MALE
            DemographicsGenderProto.Value.FEMALE -> FEMALE
            DemographicsGenderProto.Value.NONBINARY -> SELF_ID
            else -> UNKNOWN
        }
    }
}
