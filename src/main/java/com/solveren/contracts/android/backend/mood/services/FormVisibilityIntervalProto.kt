/*
 * Describes a visibility window as a pbandk protobuf message with two optional google.protobuf
 * Timestamp bounds, plus any unrecognised fields kept for re-encoding. The companion decodes bytes
 * through decodeWith. Its descriptor maps fromDate to wire field 1 and toDate to field 2 for
 * generic encoding, sizing and merging. Either bound may be null, and nothing here checks that
 * fromDate comes before toDate.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class FormVisibilityIntervalProto(
    val fromDate: Timestamp? = null,
    val toDate: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates merging with another message, which may be null, to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached once per instance, because the fields cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FormVisibilityIntervalProto> {
        override fun decodeWith(u: MessageDecoder): FormVisibilityIntervalProto = FormVisibilityIntervalProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FormVisibilityIntervalProto> =
            MessageDescriptor(
                "noom_contracts.backend.mood.services.FormVisibilityIntervalProto",
                FormVisibilityIntervalProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "from_date",
                        1,
                        FieldDescriptor.Type.Message(Timestamp),
                        FormVisibilityIntervalProto::fromDate,
                        false,
                        "fromDate"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "to_date",
                        2,
                        FieldDescriptor.Type.Message(Timestamp),
                        FormVisibilityIntervalProto::toDate,
                        false,
                        "toDate"
                    )
                )
            )
        /**
         * Both bounds are null, so this instance stands for an unbounded or unset window.
         */
        val defaultInstance by lazy { FormVisibilityIntervalProto() }
    }

}
