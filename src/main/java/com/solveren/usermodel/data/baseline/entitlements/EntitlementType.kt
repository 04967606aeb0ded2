/*
 * Defines the app-side entitlement categories and decodes them from the proto enum through a
 * companion implementing ProtoEnumDecodable.
 */
package com.solveren.usermodel.data.baseline.entitlements

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementTypeProto
import com.solveren.usermodel.data.common.ProtoEnumDecodable

enum class EntitlementType {
    UNKNOWN,
    PROGRAM,
    COURSE_PACK,
    ADD_ON,
    PREMIUM_ADD_ON;

    companion object: ProtoEnumDecodable<EntitlementType, EntitlementTypeProto.Value?> {
        override fun fromProtoEnum(value: EntitlementTypeProto.Value?): EntitlementType {
            return when (value) {
                EntitlementTypeProto.Value.UNKNOWN -> UNKNOWN
                EntitlementTypeProto.Value.PROGRAM -> PROGRAM
                EntitlementTypeProto.Value.COURSE_PACK -> COURSE_PACK
                EntitlementTypeProto.Value.PREMIUM_ADD_ON -> PREMIUM_ADD_ON
                EntitlementTypeProto.Value.ADD_ON -> ADD_ON
                // Null and unrecognized proto values fall back to UNKNOWN, so decoding never
                // throws; with no else branch, a new proto value must be mapped here before this
                // compiles.
                null, is EntitlementTypeProto.Value.UNRECOGNIZED -> UNKNOWN
            }
        }
    }
}
