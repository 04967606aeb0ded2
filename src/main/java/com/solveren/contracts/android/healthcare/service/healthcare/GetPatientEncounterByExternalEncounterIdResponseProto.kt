/*
 * Defines a protobuf response message, built on pbandk, that may carry one patient encounter. The
 * companion's descriptor maps field number 1 to the encounter property, decoding goes through
 * decodeWithImpl, and merging goes through protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

@Export
@Suppress(
    "IMPLICIT_CAST_TO_ANY",
    "INAPPLICABLE_JVM_NAME",
    "OVERRIDE_BY_INLINE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UNCHECKED_CAST",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE"
)
/**
 * encounter stays null when field 1 is absent, and unknownFields holds any fields whose numbers
 * this message does not declare.
 */
data class GetPatientEncounterByExternalEncounterIdResponseProto(
    val encounter: PatientEncounterProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPatientEncounterByExternalEncounterIdResponseProto> {
        /**
         * This is a lazily built empty instance, with encounter null and no unknown fields.
         */
        val defaultInstance: GetPatientEncounterByExternalEncounterIdResponseProto by lazy { GetPatientEncounterByExternalEncounterIdResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetPatientEncounterByExternalEncounterIdResponseProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because the descriptor is still
         * being constructed while its field list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPatientEncounterByExternalEncounterIdResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientEncounterByExternalEncounterIdResponseProto",
                messageClass = GetPatientEncounterByExternalEncounterIdResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encounter",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PatientEncounterProto),
                        jsonName = "encounter",
                        value = GetPatientEncounterByExternalEncounterIdResponseProto::encounter
                    )
                )
            )
    }

    /**
     * Each instance returns the shared companion descriptor, so all instances report the same
     * field layout.
     */
    override val descriptor get() = Companion.descriptor
}
