/*
 * Defines a protobuf message for the noom_contracts.backend.strongdm access request. It carries a
 * user email, a list of data source IDs and an optional duration in seconds. The companion's
 * descriptor maps each Kotlin property to its wire name and tag. pbandk uses that descriptor to
 * encode, size, merge and decode instances, and decodeWith is the entry point for parsing.
 */
package com.solveren.contracts.android.backend.strongdm

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AccessPostRequestProto(
    val dataSourceIds: List<String> = emptyList(),
    val userEmail: String? = null,
    val durationSeconds: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Encoded size is computed on first read and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    operator override fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<AccessPostRequestProto> {
        val defaultInstance by lazy { AccessPostRequestProto() }

        /**
         * Tag numbers come from this descriptor, not from constructor order, so user_email is 1
         * and data_source_ids is 2 even though dataSourceIds is declared first. String(true) and
         * Int32(true) mark the nullable fields as having presence, so null means unset rather than
         * an empty string or zero.
         */
        override val descriptor: MessageDescriptor<AccessPostRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.strongdm.AccessPostRequestProto", AccessPostRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        ::descriptor,
                        "user_email",
                        1,
                        FieldDescriptor.Type.Primitive.String(true),
                        AccessPostRequestProto::userEmail,
                        false,
                        "userEmail"
                    ),
                    FieldDescriptor(
                        ::descriptor,
                        "data_source_ids",
                        2,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String(false)
                        ),
                        AccessPostRequestProto::dataSourceIds,
                        false,
                        "dataSourceIds"
                    ),
                    FieldDescriptor(
                        ::descriptor,
                        "duration_seconds",
                        3,
                        FieldDescriptor.Type.Primitive.Int32(true),
                        AccessPostRequestProto::durationSeconds,
                        false,
                        "durationSeconds"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
