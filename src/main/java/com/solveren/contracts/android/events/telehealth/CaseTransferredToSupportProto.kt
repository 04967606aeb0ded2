/*
 * Defines an immutable protobuf message holding four string fields about a case moved to support,
 * plus any unknown fields kept from decoding. The companion's descriptor lists each field's wire
 * number, type, JSON name and getter. Decoding, merging and size all go through pbandk, using that
 * one shared descriptor.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to the empty string, so a no-argument instance is the message with nothing
 * set.
 */
@Export
data class CaseTransferredToSupportProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    val metadata: String = "",
    val caseStatusReason: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl; this override only narrows the return type to this
     * message.
     */
    override operator fun plus(other: Message?): CaseTransferredToSupportProto =
        protoMergeImpl(other)

    /**
     * Each instance returns the companion's descriptor, so all instances share one descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<CaseTransferredToSupportProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access; this cache holds because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CaseTransferredToSupportProto> {
        /**
         * Created on first use and then reused, so callers share one empty instance.
         */
        val defaultInstance: CaseTransferredToSupportProto by lazy { CaseTransferredToSupportProto() }

        override fun decodeWith(u: MessageDecoder): CaseTransferredToSupportProto =
            CaseTransferredToSupportProto.decodeWithImpl(u)

        /**
         * Each field refers to this descriptor through a property reference because the descriptor
         * is still being built while this list is created. The numbers 1 to 4 are the wire tags,
         * so changing one breaks reading data already encoded.
         */
        override val descriptor: MessageDescriptor<CaseTransferredToSupportProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.CaseTransferredToSupportProto",
                messageClass = CaseTransferredToSupportProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CaseTransferredToSupportProto::userAccessCode,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "case_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = CaseTransferredToSupportProto::caseId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metadata",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "metadata",
                        value = CaseTransferredToSupportProto::metadata,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "case_status_reason",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseStatusReason",
                        value = CaseTransferredToSupportProto::caseStatusReason,
                    ),
                )
            )
    }
}
