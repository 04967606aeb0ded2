/*
 * Defines a pbandk protobuf message that carries a single string field, jobUuid. Decoding goes
 * through the companion's decodeWith, and merging goes through plus. The descriptor's field list
 * ties wire field 1 to jobUuid without presence tracking, so an empty string cannot be told apart
 * from an unset field.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ReportProcessingStartedRequestProto(
    val jobUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl; the parameter is nullable.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which works because every field is an immutable
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReportProcessingStartedRequestProto> {
        /**
         * One shared instance with every field at its default, built on first use.
         */
        val defaultInstance by lazy { ReportProcessingStartedRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field points back through this::descriptor, a property reference, so it never reads
         * descriptor while descriptor is still being built; its options keep field 1052 as opaque
         * raw bytes.
         */
        override val descriptor: MessageDescriptor<ReportProcessingStartedRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ReportProcessingStartedRequestProto",
                messageClass = ReportProcessingStartedRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "jobUuid",
                        value = ReportProcessingStartedRequestProto::jobUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(0, byteArrayOf(2))
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
