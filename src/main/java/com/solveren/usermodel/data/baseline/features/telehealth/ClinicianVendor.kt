/*
 * Lists the clinician vendors and maps each one to and from the proto enum through protoIso. The
 * forward map is one to one. The reverse map folds every unrecognized proto value into UNKNOWN, so
 * decoding never fails, but the unrecognized value is not kept and comes back out as the proto
 * UNKNOWN.
 */
package com.solveren.usermodel.data.baseline.features.telehealth

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto

/**
 * Different vendors for clinicians
 */
enum class ClinicianVendor {
    STEADY_MD,
    MD_INTEGRATIONS,
    MD_INTEGRATIONS_OBGYN,
    BELUGA,
    /**
     * UNKNOWN is where unrecognized proto values land. Both when blocks are expressions with no
     * else branch, so a new constant here or in the proto enum must be mapped in them before the
     * code compiles.
     */
    UNKNOWN;

    companion object {
        val protoIso =
                PIso<ClinicianVendor, ClinicianVendor, ClinicianVendorEnumProto.Value, ClinicianVendorEnumProto.Value>(
                        {
                            when (it) {
                                STEADY_MD -> ClinicianVendorEnumProto.Value.STEADY_MD
                                MD_INTEGRATIONS -> ClinicianVendorEnumProto.Value.MD_INTEGRATIONS
                                MD_INTEGRATIONS_OBGYN -> ClinicianVendorEnumProto.Value.MD_INTEGRATIONS_OBGYN
                                BELUGA -> ClinicianVendorEnumProto.Value.BELUGA
                                UNKNOWN -> ClinicianVendorEnumProto.Value.UNKNOWN
                            }
                        },
                        {
                            when (it) {
                                ClinicianVendorEnumProto.Value.STEADY_MD -> STEADY_MD
                                ClinicianVendorEnumProto.Value.MD_INTEGRATIONS -> MD_INTEGRATIONS
                                ClinicianVendorEnumProto.Value.MD_INTEGRATIONS_OBGYN -> MD_INTEGRATIONS_OBGYN
                                ClinicianVendorEnumProto.Value.BELUGA -> BELUGA
                                ClinicianVendorEnumProto.Value.UNKNOWN -> UNKNOWN
                                is ClinicianVendorEnumProto.Value.UNRECOGNIZED -> UNKNOWN
                            }
                        }
                )
    }
}
