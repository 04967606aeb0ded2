/*
 * Defines a protobuf message, serialized with pbandk, for a telehealth case that is waiting on the
 * patient. It carries five string fields plus any unknown fields kept from decoding. The
 * companion's descriptor maps each property to its field number and JSON name, and pbandk reads
 * that descriptor to encode, decode and merge. Every field defaults to "", so an all-default
 * instance equals defaultInstance.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

@Export
/**
 * @param userAccessCode User access code
 * @param caseId Case ID
 * @param encounterId Encounter ID
 * @param metadata Additional, case-specific metadata
 * @param reason A string indicating the reason the case is in the waiting-for-patient state
 */
data class CaseWaitingForPatientProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    val encounterId: String = "",
    val metadata: String = "",
    val reason: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is passed to protoMergeImpl, and the result is typed as this class, so `a + b` needs
     * no cast.
     */
    override operator fun plus(other: pbandk.Message?): CaseWaitingForPatientProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds only because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: pbandk.MessageDescriptor<CaseWaitingForPatientProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<CaseWaitingForPatientProto> {
        /**
         * Built lazily on first use, with every string "" and no unknown fields.
         */
        val defaultInstance: CaseWaitingForPatientProto by lazy { CaseWaitingForPatientProto() }
        /**
         * The entry point pbandk calls when decoding this type; the work is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CaseWaitingForPatientProto = CaseWaitingForPatientProto.decodeWithImpl(u)
        /**
         * The full name, class, companion and field list together let pbandk handle the message by
         * reflection.
         */
        override val descriptor: pbandk.MessageDescriptor<CaseWaitingForPatientProto> =
            pbandk.MessageDescriptor(
                "noom_contracts.events.telehealth.CaseWaitingForPatientProto",
                CaseWaitingForPatientProto::class,
                Companion,
                buildList(5) {
                    // Protobuf identifies a field on the wire by its number, 1 here, so
                    // renumbering breaks compatibility with data already encoded.
                    add(
                        pbandk.FieldDescriptor(
                            Companion::descriptor,
                            "user_access_code",
                            1,
                            pbandk.FieldDescriptor.Type.Primitive.String(),
                            CaseWaitingForPatientProto::userAccessCode,
                            jsonName = "userAccessCode"
                        )
                    )
                    // Field 2; the jsonName sets the key used in JSON form.
                    add(
                        pbandk.FieldDescriptor(
                            Companion::descriptor,
                            "case_id",
                            2,
                            pbandk.FieldDescriptor.Type.Primitive.String(),
                            CaseWaitingForPatientProto::caseId,
                            jsonName = "caseId"
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            Companion::descriptor,
                            "encounter_id",
                            3,
                            pbandk.FieldDescriptor.Type.Primitive.String(),
                            CaseWaitingForPatientProto::encounterId,
                            jsonName = "encounterId"
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            Companion::descriptor,
                            "metadata",
                            4,
                            pbandk.FieldDescriptor.Type.Primitive.String(),
                            CaseWaitingForPatientProto::metadata,
                            jsonName = "metadata"
                        )
                    )
                    // Field 5 is the last of the five entries, which matches the capacity passed
                    // to buildList.
                    add(
                        pbandk.FieldDescriptor(
                            Companion::descriptor,
                            "reason",
                            5,
                            pbandk.FieldDescriptor.Type.Primitive.String(),
                            CaseWaitingForPatientProto::reason,
                            jsonName = "reason"
                        )
                    )
                }
            )
    }
}
