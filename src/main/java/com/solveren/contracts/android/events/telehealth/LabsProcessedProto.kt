/*
 * A pbandk protobuf message that carries six string fields about a processed lab file, plus a map
 * of unknown fields. Encoding, decoding, merging and size calculation go through pbandk's generic
 * machinery. That machinery reads the field list built in the companion's descriptor, so the
 * descriptor's entries determine the wire and JSON formats. Every field defaults to an empty
 * string.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

@Export
public data class LabsProcessedProto(
    val accessCode: String = "",
    val caseId: String = "",
    val fileId: String = "",
    val fileType: String = "",
    val fileStatus: String = "",
    val externalPatientId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the override narrows the return type so callers
     * get a LabsProcessedProto back.
     */
    override operator fun plus(other: pbandk.Message?): LabsProcessedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<LabsProcessedProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, so repeated encodes do not recompute it.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<LabsProcessedProto> {
        /**
         * Built lazily with every constructor default, so all six strings are empty and
         * unknownFields is an empty map.
         */
        public val defaultInstance: LabsProcessedProto by lazy { LabsProcessedProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which returns a new instance from the given
         * decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): LabsProcessedProto = decodeWithImpl(u)

        /**
         * Each field descriptor takes a property reference to this descriptor, not its value,
         * because the descriptor is still being assigned while the list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<LabsProcessedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.LabsProcessedProto",
            messageClass = LabsProcessedProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // Field numbers identify fields on the wire, so each must stay unique and
                // unchanged once messages exist.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = LabsProcessedProto::accessCode
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = LabsProcessedProto::caseId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "file_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fileId",
                        value = LabsProcessedProto::fileId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "file_type",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fileType",
                        value = LabsProcessedProto::fileType
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "file_status",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fileStatus",
                        value = LabsProcessedProto::fileStatus
                    )
                )
                // Field number 6 is the highest in use, so a new field would take 7.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_patient_id",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalPatientId",
                        value = LabsProcessedProto::externalPatientId
                    )
                )
            }
        )
    }
}
