/*
 * Defines an event message with four string fields (case id, user access code, event metadata,
 * file id) on top of the pbandk protobuf library. The companion's descriptor maps each proto field
 * name, number and JSON name to its Kotlin property, and encoding and JSON use that mapping.
 * Decoding and merging hand off to decodeWithImpl and protoMergeImpl. Unset fields default to
 * empty strings.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

@Export
data class CaseFileAddedProto(
    val caseId: String = "",
    val userAccessCode: String = "",
    val eventMetadata: String = "",
    val fileId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null argument is allowed by the signature; the result is a new instance, since every
     * property is a val.
     */
    override operator fun plus(other: pbandk.Message?): CaseFileAddedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CaseFileAddedProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached. This holds because no property can change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<CaseFileAddedProto> {
        /**
         * Built on first use and shared afterwards; all its fields are empty.
         */
        val defaultInstance: CaseFileAddedProto by lazy { CaseFileAddedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CaseFileAddedProto = CaseFileAddedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 identify fields on the wire, so renumbering one breaks decoding of
         * data already written. Each field takes a reference to descriptor rather than its value,
         * because the value is still being built here.
         */
        override val descriptor: pbandk.MessageDescriptor<CaseFileAddedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.CaseFileAddedProto",
                messageClass = CaseFileAddedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "case_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "caseId",
                            value = CaseFileAddedProto::caseId,
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = CaseFileAddedProto::userAccessCode,
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_metadata",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "eventMetadata",
                            value = CaseFileAddedProto::eventMetadata,
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "file_id",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "fileId",
                            value = CaseFileAddedProto::fileId,
                        ),
                    ),
            )
    }
}
