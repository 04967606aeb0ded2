/*
 * Holds one protobuf message with three optional string fields, numbered 1 to 3, plus any
 * unrecognized fields kept from decoding. The companion's descriptor ties each field number to its
 * property and JSON name, and pbandk uses it to encode, size and convert the message. Decoding and
 * merging go through the decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.backend.community

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IterableEventProto(
    val email: String? = null,
    val eventName: String? = null,
    val dataFields: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Fields set in other win; a null or different message type leaves this unchanged.
     */
    override operator fun plus(other: Message?): IterableEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterableEventProto>
        get() = IterableEventProto.descriptor
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterableEventProto> {
        /**
         * Shared all-null instance that orDefault returns for a null receiver.
         */
        val defaultInstance: IterableEventProto by lazy { IterableEventProto() }
        override fun decodeWith(u: MessageDecoder): IterableEventProto = IterableEventProto.decodeWithImpl(u)

        /**
         * With hasPresence, a null field counts as unset and stays distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<IterableEventProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.IterableEventProto", IterableEventProto::class,
                Companion, listOf(
                    FieldDescriptor(
                        this::descriptor, "email", 1, FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        IterableEventProto::email, jsonName = "email"
                    ),
                    FieldDescriptor(
                        this::descriptor, "event_name", 2, FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        IterableEventProto::eventName, jsonName = "eventName"
                    ),
                    FieldDescriptor(
                        this::descriptor, "data_fields", 3, FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        IterableEventProto::dataFields, jsonName = "dataFields")
                )
            )
    }
}
